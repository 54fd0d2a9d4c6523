/*
 * Shows the home screen, slides it in from the bottom, and turns a tap on the language row into a
 * CHOOSE_LANGUAGE view event. The MainViewModel comes from the activity's ViewModelStore, so it is
 * shared with the activity and with any fragment that uses that store. Activity events are handled
 * with the activity, and view events with this fragment.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sellavio.belotenote.R
import app.viewmodel.MainViewModel
import java.util.LinkedHashMap

class HomeFragment : Fragment() {

    lateinit var mainViewModel: MainViewModel

    /**
     * Cleared in onDestroyView so that entries don't outlive the view they were taken from.
     */
    val viewCache = LinkedHashMap<Int, View>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Runs after onViewCreated, so mainViewModel is assigned here before any click listener set
     * there can fire.
     */
    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            val application = it.application
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            // If get returns null, mainViewModel stays unassigned and reading it on the next
            // statement throws.
            mainViewModel = ViewModelProvider(it.viewModelStore, factory).get(MainViewModel::class.java)
            // Inside the let, it is the activity, so activity events are handled with the host
            // activity rather than this fragment; observing with viewLifecycleOwner stops delivery
            // once the view is destroyed.
            mainViewModel.activityEvents.observe(viewLifecycleOwner, Observer { e -> e?.handle(it) })
        }
        // Throws IllegalStateException when the fragment has no view, so the observer is tied to the view's
        // lifecycle.
        mainViewModel.viewEvents.observe(
            viewLifecycleOwner,
            Observer { e -> e?.handle(this) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val animation: android.view.animation.Animation = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top)
        view.startAnimation(animation)
        view.findViewById<LinearLayout>(R.id.wrap_languageSelect).setOnClickListener{
            // postValue hands the event to the main thread; if several are posted before dispatch,
            // observers see only the last one.
            mainViewModel.viewEvents.postValue(ViewEvents(action = ViewEvents.Actions.CHOOSE_LANGUAGE))
        }
    }

    companion object {

        const val initialState = 0

    }
}
