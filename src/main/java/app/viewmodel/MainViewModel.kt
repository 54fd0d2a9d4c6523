/*
 * Holds two LiveData streams of ViewEvents that outlive an activity recreate together with the
 * view model. A RECREATE event replayed afterwards is then skipped through its handled flag.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.ui.ViewEvents

/** The home screen's events: those for its fragments, and those for the activity. */
class MainViewModel(app: Application) : AndroidViewModel(app) {
    val viewEvents = MutableLiveData<ViewEvents>()
    val activityEvents = MutableLiveData<ViewEvents>()
}
