package app.home

import android.content.Context
import app.analytics2.LocaleHelper
import billing.PurchasesListener

/**
 * The listener of the store query StartupTask kind 8 starts after dropping the remove-ads product: the purchases found
 * are taken as at start (LocaleHelper): the completed ones go back into the owned list and the cached ad-free state is
 * dropped. The context is kept; nothing here reads it.
 */
class ConsentCallback(val context: Context) : PurchasesListener by LocaleHelper(1)
