/*
 * Shows a dialog with a radio group of languages and an OK button that posts a ViewEvents built
 * with its default arguments to the shared MainViewModel. The view model comes from the activity's
 * ViewModelStore, so events that HomeFragment posts on viewEvents also reach this dialog's
 * observer, which handles them with the dialog. Entries in selectedLanguages are dropped when the
 * view is destroyed, through the clearEntries override.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sellavio.belotenote.R
import app.dialog.BaseDialogFragment
import app.viewmodel.MainViewModel
import java.util.LinkedHashMap

class LanguageSelectFragment : BaseDialogFragment() {


    val selectedLanguages = LinkedHashMap<Int, View>()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var languageGroup: RadioGroup
    lateinit var mainViewModel: MainViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        // Inflates with the fragment's own layout inflater, created on first use
        val layoutInflater = this.layoutInflater
        return layoutInflater.inflate(R.layout.lang_select_frag, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {


        languageGroup = view.findViewById(R.id.rg_languages)



        view.findViewById<Button>(R.id.bt_ok_selectLanguage).setOnClickListener {
            mainViewModel.viewEvents.postValue(ViewEvents())
        }
    }


    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            val application = it.application
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            // Without an attached activity this is skipped, and the observe call below throws
            // because mainViewModel is still unassigned.
            mainViewModel = ViewModelProvider(it.viewModelStore, factory).get(MainViewModel::class.java)
        }
        mainViewModel.viewEvents.observe(
            viewLifecycleOwner,
            Observer { e -> e?.handle(this) }
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearEntries()
    }

    override fun clearEntries() {
        selectedLanguages.clear()
    }

    override fun onStart() {
        super.onStart()
        // Skipped when there is no dialog; otherwise a touch outside the dialog cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        /**
         * Canonical name of this class, typed nullable because Class.canonicalName can return
         * null.
         */
        val TAG: String? = LanguageSelectFragment::class.java.canonicalName

    }

}
