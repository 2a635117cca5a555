/*
 * Supplies sample policy lists and the composables of the registration screen. RegisterScreen
 * keeps every field value, error list and policy check in rememberSaveable state and wraps them in
 * a FormState. It hands that FormState to the Scaffold, whose content is a RegisterScreenContent
 * that puts a padded constraints box around the scrolling list. RegisterFormFields draws text
 * inputs from a FormState. PolicyScreen is the static entry point for Java callers: it casts the
 * callbacks to Kotlin function types and runs RegisterScreen with an explicit composer.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import app.callbacks.CapturedAction
import app.callbacks.CapturedComposable
import app.callbacks.CapturedHandler
import app.components.EmailConfirmationField
import app.components.FormTextField
import app.components.PasswordConfirmationField
import app.forms.FormFieldDefaults
import com.peldevik.lindapp.FormState
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.network.Policy
import com.peldevik.lindapp.network.PolicyType

object PolicyScreens {
    /**
     * One policy of each type: terms of use, privacy and surgeon referral. The first two pass true
     * as the seventh and eighth constructor arguments, where the referral entry passes false.
     */
    val defaultPolicies: List<Policy> =
        listOf(
            Policy(
                "id",
                "Our terms and conditions",
                "Contoso Terms and Conditions",
                PolicyType.TERMS_OF_USE,
                false,
                "url",
                true,
                true,
                false,
                false,
            ),
            Policy(
                "id",
                "Our ||privacy policy||",
                "Contoso Privacy Policy",
                PolicyType.PRIVACY,
                false,
                "url",
                true,
                true,
                false,
                false,
            ),
            Policy(
                "id",
                "Share my contact information with Dr. Jane Sample for possible contact.",
                "Surgeon Referral",
                PolicyType.SURGEON_REFERRAL_ONLY,
                false,
                "url",
                false,
                false,
                false,
                false,
            ),
        )

    /**
     * Two terms-of-use entries that are identical except for the length of their text.
     */
    val sampleLongPolicies: List<Policy> = listOf(
        Policy(
            "id",
            "These ||terms and conditions|| apply to all users. And some very long text back here to check that I am handling it correctly and that it is not overflowing.",
            "Contoso Terms and Conditions",
            PolicyType.TERMS_OF_USE,
            true,
            "url",
            true,
            true,
            false,
            false,
        ),
        Policy(
            "id",
            "These ||terms and conditions|| apply to all users. ",
            "Contoso Terms and Conditions",
            PolicyType.TERMS_OF_USE,
            true,
            "url",
            true,
            true,
            false,
            false,
        ),
    )

    /** Input fields of the registration form; all share the same "next" keyboard action. */
    @Composable
    fun RegisterFormFields(state: FormState, modifier: Modifier = Modifier) {
        // The current focus manager is captured into one KeyboardActions value, which the first
        // three fields share; PasswordConfirmationField is given no keyboard actions here.
        val focusManager = LocalFocusManager.current
        val keyboardActions = KeyboardActions(onNext = CapturedHandler(focusManager, 2))
        // A single fillMaxWidth modifier is reused by every field, while the caller's modifier
        // applies only to the enclosing Column.
        val fieldModifier = Modifier.fillMaxWidth()
        Column(modifier = modifier) {
            // Each field takes its value and its shape-issue list from the FormState passed in, so
            // edits and validation results live there, not in this composable.
            FormTextField(
                state.fullName,
                stringResource(2131820988),
                fieldModifier,
                state.fullNameShapeIssues,
                keyboardActions = keyboardActions,
            )
            EmailConfirmationField(
                state.email,
                state.emailShapeIssues,
                fieldModifier,
                keyboardActions,
            )
            FormTextField(
                state.city,
                stringResource(2131820986),
                fieldModifier,
                state.cityShapeIssues,
                keyboardActions = keyboardActions,
            )
            PasswordConfirmationField(
                state.password,
                state.passwordShapeIssues,
                fieldModifier,
            )
        }
    }

    /** RegisterScreen as the Java screens call it: the callbacks in their minified types, the composer explicit. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PolicyScreen(
        isSignUp: Boolean,
        implicitPolicies: List<Policy>,
        explicitPolicies: List<Policy>,
        email: String?,
        variant: UserRole?,
        isCurrentlyProcessing: MutableState<Boolean>,
        onLinkClicked: M8.e,
        onButtonClick: M8.c_2,
        onBackPressed: M8.a,
        logo: Bitmap?,
        composer: Composer,
        changed: Int,
    ) = C0.callComposable(composer) {
        // Because of type erasure these casts check only the function arity at runtime, so a
        // callback with the wrong arity fails here with a ClassCastException.
        RegisterScreen(
            isSignUp, implicitPolicies, explicitPolicies, email, variant, isCurrentlyProcessing,
            onLinkClicked as (String, String) -> Unit, onButtonClick as (FormState) -> Unit, onBackPressed as () -> Unit, logo,
        )
    }

    /**
     * isCurrentlyProcessing belongs to the caller and is stored in FormState as given, so the
     * caller and the form read the same state; every other piece of form state is created here.
     */
    @Composable
    fun RegisterScreen(
        isSignUp: Boolean,
        implicitPolicies: List<Policy>,
        explicitPolicies: List<Policy>,
        email: String?,
        variant: UserRole?,
        isCurrentlyProcessing: MutableState<Boolean>,
        onLinkClicked: (String, String) -> Unit,
        onButtonClick: (FormState) -> Unit,
        onBackPressed: () -> Unit,
        logo: Bitmap?,
    ) {
        // Each of the eight values survives recomposition and activity recreation through
        // rememberSaveable; FormFieldDefaults with a distinct number supplies the initial value,
        // only when no saved value exists.
        val emailConfirmationInput: MutableState<String> = rememberSaveable(init = FormFieldDefaults(6))
        val passwordConfirmationInput: MutableState<String> = rememberSaveable(init = FormFieldDefaults(7))
        val emailInput: MutableState<String> = rememberSaveable(init = FormFieldDefaults(8))
        val passwordInput: MutableState<String> = rememberSaveable(init = FormFieldDefaults(9))
        val emailConfirmationError: MutableState<List<String>> = rememberSaveable(init = FormFieldDefaults(10))
        val passwordConfirmationError: MutableState<List<String>> = rememberSaveable(init = FormFieldDefaults(11))
        val emailInputError: MutableState<List<String>> = rememberSaveable(init = FormFieldDefaults(12))
        val passwordInputError: MutableState<List<String>> = rememberSaveable(init = FormFieldDefaults(13))
        // The initializer captures explicitPolicies, but rememberSaveable has no keys here, so a
        // later change to explicitPolicies does not rebuild the check list.
        @Suppress("UNCHECKED_CAST")
        val policyChecks = rememberSaveable(init = CapturedAction(explicitPolicies, 7) as () -> MutableState<List<Boolean>>)
        // A new FormState is built on every recomposition, but it wraps the same remembered
        // states, so field contents persist even though the FormState object does not.
        val state = FormState(
            emailConfirmationInput,
            passwordConfirmationInput,
            emailInput,
            passwordInput,
            emailConfirmationError,
            passwordConfirmationError,
            emailInputError,
            passwordInputError,
            explicitPolicies,
            implicitPolicies,
            policyChecks,
            isCurrentlyProcessing,
            variant,
            isSignUp,
        )
        val listState = rememberLazyListState()
        // Keyed on email: the effect built from email and listState is cancelled and relaunched
        // whenever email changes, and other recompositions do not restart it.
        LaunchedEffect(email, ListScrollEffect(email, listState))
        // imePadding keeps the scaffold above the soft keyboard. The content lambda calls a kind 1
        // RegisterScreenContent with the scaffold's inner padding, which wraps the kind 0 list in
        // a padded BoxWithConstraints.
        Scaffold(
            modifier = Modifier.imePadding(),
            topBar = { CapturedComposable(onBackPressed, 25)() },
            content = { padding -> RegisterScreenContent(
                listState,
                logo,
                implicitPolicies,
                onLinkClicked,
                state,
                variant,
                isSignUp,
                explicitPolicies,
                onButtonClick,
                email,
                isCurrentlyProcessing,
                1,
            )(padding) },
        )
    }
}
