package com.syrivan.skitudelibrary.auth

import android.content.Context

/** Main provider of the Grand Ski (Grandvalira) partner apps: their accounts live on the platform (PartnerPlatformAuth). */
class GrandskiAuth(context: Context) : PartnerPlatformAuth(context, Provider.grandski)
