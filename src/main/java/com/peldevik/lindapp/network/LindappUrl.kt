/*
 * Classifies a link by matching its lowercased text against known host fragments and a
 * remote-configured booking list, then uses that category to pick an icon, an analytics label and
 * a way to open it. The category is recomputed on every call, so each property read or open call
 * rereads the remote config. Social and phone links go to the system through ACTION_VIEW or
 * ACTION_DIAL intents, while booking and other links open in WebViewActivity.
 */
package com.peldevik.lindapp.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peldevik.lindapp.ContactSource
import com.peldevik.lindapp.R
import com.peldevik.lindapp.UserRole
import com.peldevik.lindapp.activities.WebViewActivity
import app.util3.currentBrand

private fun String.httpHttpsWwwAgnosticStartsWith(postfix: String) =
  lowercase().run {
    contains("http://$postfix")
      || contains("https://$postfix")
      || contains("http://www.$postfix")
      || contains("https://www.$postfix")
  }

data class LindappUrl(
  val description: String?,
  val target: String?,
) {

  /**
   * Classifies [target]; booking links are the ones listed in the
   * comma-separated remote config value.
   */
  private fun computeType(): LindappUrlType {
    // Splitting keeps any spaces around the commas, so an entry only counts when it equals target
    // exactly, case included.
    val urlsInInteractionTools = remoteConfig()
      .getString("urls_in_booking_tools_experiment")
      .split(",")

    // Order settles overlaps: a link containing "api.whatsapp.com" already hits the plain
    // "whatsapp" branch, so only wa.me links without that word reach WHATSAPP_READY_TO_OPEN.
    return when {
      target == null -> LindappUrlType.INVALID
      target.httpHttpsWwwAgnosticStartsWith("instagram.com")
        || target.httpHttpsWwwAgnosticStartsWith("ig.me") -> LindappUrlType.INSTAGRAM
      target.httpHttpsWwwAgnosticStartsWith("facebook.com") -> LindappUrlType.FACEBOOK
      target.lowercase().contains("whatsapp") -> LindappUrlType.WHATSAPP
      target.httpHttpsWwwAgnosticStartsWith("wa.me")
        || target.httpHttpsWwwAgnosticStartsWith("api.whatsapp.com") -> LindappUrlType.WHATSAPP_READY_TO_OPEN
      // Unlike the host checks, this check and the booking match are case-sensitive.
      target.contains("tel://") -> LindappUrlType.PHONE
      target in urlsInInteractionTools -> LindappUrlType.BOOKING
      else -> LindappUrlType.OTHER
    }
  }

  val iconResourceId: Int
    get() = when (computeType()) {
      LindappUrlType.WHATSAPP, LindappUrlType.WHATSAPP_READY_TO_OPEN -> R.drawable.whatsapp_neon_ic
      LindappUrlType.INSTAGRAM -> R.drawable.instagram_neon_2_ic
      LindappUrlType.FACEBOOK -> R.drawable.facebook_neon_2_ic
      LindappUrlType.PHONE -> R.drawable.tel_neon_ic
      LindappUrlType.BOOKING -> R.drawable.book_neon_ic
      LindappUrlType.OTHER, LindappUrlType.INVALID -> R.drawable.channel_neon_ic
    }

  /**
   * Pairs the analytics category with the raw target, or the text "null" when target is missing;
   * Facebook links are reported as "other".
   */
  val firebaseInformation: Pair<String, String>
    get() = when (computeType()) {
      LindappUrlType.WHATSAPP, LindappUrlType.WHATSAPP_READY_TO_OPEN -> "whatsapp"
      LindappUrlType.INSTAGRAM -> "instagram"
      LindappUrlType.FACEBOOK, LindappUrlType.OTHER -> "other"
      LindappUrlType.PHONE -> "phone_number"
      LindappUrlType.BOOKING -> "booking"
      LindappUrlType.INVALID -> "invalid"
    } to (target ?: "null")

  fun isComplete(): Boolean =
    description != null && target != null

  fun isBookingLink(): Boolean =
    computeType() == LindappUrlType.BOOKING

  fun openUrl(from: ContactSource, context: Context) {
    when (computeType()) {
      LindappUrlType.WHATSAPP -> openWhatsapp(context)
      LindappUrlType.WHATSAPP_READY_TO_OPEN -> openWhatsappReadyToOpen(context)
      LindappUrlType.INSTAGRAM -> openInstagram(context)
      LindappUrlType.FACEBOOK -> openFacebook(context)
      LindappUrlType.PHONE -> openPhone(context)
      LindappUrlType.BOOKING -> openBooking(from, context)
      LindappUrlType.OTHER -> openOther(from, context)
      LindappUrlType.INVALID -> {}
    }
  }

  fun isWhatsAppLink() = computeType() == LindappUrlType.WHATSAPP

  fun isInstagramLink() = computeType() == LindappUrlType.INSTAGRAM

  private fun openInstagram(context: Context) {
    Intent(Intent.ACTION_VIEW, Uri.parse(target)).let(context::startActivity)
  }

  private fun openFacebook(context: Context) {
    Intent(Intent.ACTION_VIEW, Uri.parse(target)).let(context::startActivity)
  }

  /**
   * Needs target to have at least two space-separated words; the second, e.g. "123" from "whatsapp
   * 123", is formatted into the brand's message string, which is then parsed as the URI to view.
   */
  private fun openWhatsapp(context: Context) {
    val intent = context.getString(
      when (currentBrand()) {
        UserRole.ARBREA -> R.string.whatsapp_message_arbrea
        UserRole.MENTOR -> R.string.whatsapp_message_lindapp
      },
      target!!.split(" ")[1]
    ).let(Uri::parse).let { Intent(Intent.ACTION_VIEW, it) }
    context.startActivity(intent)
  }

  private fun openWhatsappReadyToOpen(context: Context) {
    Intent(Intent.ACTION_VIEW, Uri.parse(target)).let(context::startActivity)
  }


  private fun openPhone(context: Context) {
    Intent(Intent.ACTION_DIAL, Uri.parse(target)).let(context::startActivity)
  }

  private fun openBooking(from: ContactSource, context: Context) {
    openOther(from, context)
  }

  /**
   * Booking links arrive here too; the activity gets the URL, the description as title and the
   * caller's source enum name.
   */
  private fun openOther(from: ContactSource, context: Context) {
    Intent(context, WebViewActivity::class.java).apply {
      putExtra("url", target)
      putExtra("title", description)
      putExtra("from", from.name)
      putExtra("is_educational_content_regarding_firebase", false)
    }.let(context::startActivity)
  }

  companion object {
    /**
     * A null raw yields both fields null, which classifies as INVALID and makes isComplete false.
     */
    fun fromRaw(raw: LindappUrlRaw?): LindappUrl =
      LindappUrl(
        raw?.description,
        raw?.target
      )
  }
}
