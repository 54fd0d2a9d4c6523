package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.k0_2
import com.google.android.gms.internal.measurement.m3_2
import com.sellavio.belotenote.R
import app.dialog.BaseDialogFragment
import app.viewmodel.MainViewModel
import java.util.LinkedHashMap

class LanguageSelectFragment : BaseDialogFragment() {


    val selectedLanguages = LinkedHashMap<Int, View>()

    lateinit var languageGroup: RadioGroup
    lateinit var mainViewModel: MainViewModel


    override fun E(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates with the fragment's own layout inflater, created on first use
        val layoutInflater = c0 ?: H(null).also { c0 = it }
        return layoutInflater.inflate(R.layout.lang_select_frag, container, false)
    }


    override fun M(view: View) {


        languageGroup = view.findViewById(R.id.rg_languages)



        view.findViewById<Button>(R.id.bt_ok_selectLanguage).setOnClickListener {
            // Posts a ViewEvents with default values; the checked item in languageGroup is not
            // read here.
            mainViewModel.viewEvents.p(ViewEvents())
        }
    }


    override fun A() {
        super.A()
        i()?.let {
            val application = it.application
            val factory = k0_2(application, 1)
            mainViewModel = m3_2(it.e(), factory, 0).h(MainViewModel::class.java)
        }
        // Needs both mainViewModel assigned above and a non-null h0, otherwise this throws.
        mainViewModel.viewEvents.d(
            h0 ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()"),
            Observer { e -> e?.handle(this) }
        )
    }


    override fun F() {
        super.F()
        // Delegates to clearEntries so that an override of it also runs here.
        clearEntries()
    }

    override fun clearEntries() {
        selectedLanguages.clear()
    }

    override fun K() {
        super.K()
        // Skipped when y0_3 is null; otherwise a touch outside the dialog cancels it.
        y0_3?.setCanceledOnTouchOutside(true)
    }

    companion object {
        /**
         * Nullable because Class.canonicalName can return null.
         */
        val TAG: String? = LanguageSelectFragment::class.java.canonicalName

    }

}
