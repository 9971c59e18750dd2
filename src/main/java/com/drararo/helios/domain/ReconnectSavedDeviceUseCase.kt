/*
 * Looks up saved metadata for a MAC address and connects with it, turning connection failures into
 * BeckonError values instead of stream errors.
 */
package com.drararo.helios.domain

import arrow.core.Either
import com.lenguyenthanh.rxarrow.either
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.BeckonDevice
import com.mitaria.beckon.BeckonError
import com.mitaria.beckon.BeckonException
import io.reactivex.Single

class ReconnectSavedDeviceUseCase(val beckonClient: BeckonClient) {
  fun execute(macAddress: String): Single<Either<BeckonError, BeckonDevice>> {
    // The cast below assumes every connect failure is a BeckonException; a failure from
    // findSavedDevice still ends the Single with an error.
    return beckonClient.findSavedDevice(macAddress)
        .flatMap { savedMetadata ->
          beckonClient.connect(savedMetadata)
              .either { (it as BeckonException).beckonError }
        }
  }
}
