// Stands for core-splashscreen 1.0.1's SplashScreen implementation for API 31 and above.
package l1

import android.app.Activity

class b_2(activity: Activity) : q3.i_2(activity, 0)
