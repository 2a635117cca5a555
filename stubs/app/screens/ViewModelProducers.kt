// Stand-in for androidx.activity's ComponentActivity members under their R8 names, as the screens' viewModels()
// producer lambdas call them: d() the default ViewModelProvider.Factory, g() the ViewModelStore, e() the default
// CreationExtras. Extensions in the callers' package hand on to the real members.
@file:JvmName("ViewModelProducers")

package app.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

fun ComponentActivity.d(): ViewModelProvider.Factory = defaultViewModelProviderFactory

fun ComponentActivity.g(): ViewModelStore = viewModelStore

fun ComponentActivity.e(): CreationExtras = defaultViewModelCreationExtras
