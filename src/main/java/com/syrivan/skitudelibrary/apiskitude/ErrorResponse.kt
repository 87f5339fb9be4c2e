package com.syrivan.skitudelibrary.apiskitude

/**
 * Failure handed to an [ApiListener]. The error itself is held as [errorResponseTypes]; the
 * apiskitude helpers put a [SkitudeError] there.
 */
class ErrorResponse(val errorResponseTypes: Any)
