// Stands for ads-adservices 1.0.0-beta05: AdServicesInfo.version(), the ad services extension version.
package adinfo

import androidx.annotation.RequiresApi

object SdkExtensions {
    @JvmStatic
    @RequiresApi(30)
    fun getVersion(): Int = android.os.ext.SdkExtensions.getExtensionVersion(android.os.ext.SdkExtensions.AD_SERVICES)
}
