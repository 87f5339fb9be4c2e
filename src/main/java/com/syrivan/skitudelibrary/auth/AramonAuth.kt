package com.syrivan.skitudelibrary.auth

import android.content.Context

/** Main provider of the Aramon partner apps: their accounts live on the platform (PartnerPlatformAuth). */
class AramonAuth(context: Context) : PartnerPlatformAuth(context, Provider.aramon)
