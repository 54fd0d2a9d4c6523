package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.k0_2
import com.google.android.gms.internal.measurement.m3_2
import com.sellavio.belotenote.R
import app.viewmodel.MainViewModel
import java.util.LinkedHashMap

/**
 * Both view-model event streams are observed in A; the view-bound observer needs h0, so A must run
 * while the view exists.
 */
class HomeFragment : Fragment() {

    lateinit var mainViewModel: MainViewModel

    val viewCache = LinkedHashMap<Int, View>()

    override fun E(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun A() {
        super.A()
        i()?.let {
            val application = it.application
            val factory = k0_2(application, 1)
            // If i() returns null, mainViewModel stays unassigned and reading it on the next
            // statement throws.
            mainViewModel = m3_2(it.e(), factory, 0).h(MainViewModel::class.java)
            mainViewModel.activityEvents.d(it, Observer { e -> e?.handle(it) })
        }
        // Throws IllegalStateException when h0 is null, so the observer is tied to the view's
        // lifecycle.
        mainViewModel.viewEvents.d(
            h0 ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()"),
            Observer { e -> e?.handle(this) }
        )
    }

    override fun F() {
        super.F()
        viewCache.clear()
    }


    override fun M(view: View) {
        val animation: android.view.animation.Animation = AnimationUtils.loadAnimation(l(), R.anim.bottom_to_top)
        view.startAnimation(animation)
        view.findViewById<LinearLayout>(R.id.wrap_languageSelect).setOnClickListener{
            // The click only posts a CHOOSE_LANGUAGE event; observers of viewEvents decide what
            // happens.
            mainViewModel.viewEvents.p(ViewEvents(action = ViewEvents.Actions.CHOOSE_LANGUAGE))
        }
    }

    companion object {

        const val initialState = 0

    }
}
