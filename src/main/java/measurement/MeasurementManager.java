/*
 * Picks the measurement implementation from the ad services version. obtain returns a
 * MeasurementManagerImpl backed by a MeasurementService, or null when the version is too low, and
 * each abstract method hands back a ResultFuture.
 */
package measurement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import adinfo.AdServicesInfo;

import adservices.MeasurementService;

import bc.k0_2;

import futures.ResultFuture;

public abstract class MeasurementManager {

	public static final MeasurementManagerImpl obtain(Context context) {
		k0_2.n(context, "context");
		StringBuilder builder = new StringBuilder("AdServicesInfo.version=");
		int sdkInt = Build.VERSION.SDK_INT;
		AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
		// Below SDK 30 the version is not queried and 0 is logged instead.
		Log.d("MeasurementManager", builder.append(sdkInt >= 30 ? adServicesInfo.version() : 0).toString());
		// The version is read a second time here, under the same SDK check, for the decision.
		int version = sdkInt >= 30 ? adServicesInfo.version() : 0;
		// The measurement API is only used from ad services version 5 on
		MeasurementService service = version >= 5 ? new MeasurementService(context) : null;
		// Example: SDK 29 gives version 0, so there is no service and the result is null; callers
		// must handle that.
		return service != null ? new MeasurementManagerImpl(service) : null;
	}

	public abstract ResultFuture getMeasurementApiStatus();

	public abstract ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent);

	public abstract ResultFuture registerTrigger(Uri trigger);

}
