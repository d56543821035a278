/*
 * Holds an activity weakly, so activity can read null once it is collected, and pairs it with an
 * atomic busy flag that starts false.
 */
package app.activitycheck

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

interface ActivityRef

class WeakActivityRef(activity: Activity?) : ActivityRef {
    private val reference = WeakReference(activity)
    val activity: Activity? get() = reference.get()
    val inProgress = AtomicBoolean()
}
