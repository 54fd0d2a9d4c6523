/*
 * Shows the saved game tables for one game type, chosen by the "PATH" argument, in a list with
 * swipe-to-delete and a button that opens the insert dialog. onCreate reads the type, and
 * onViewCreated builds the header icon, list, swipe handling and ad banner. onResume reloads the
 * rows from the database into the view model's tables, which the list observes. A swipe hides the
 * row and shows a Snackbar, and the table is deleted through the view model when the bar closes
 * without Undo. The banner container is looked up through a small cache that is cleared with the
 * view.
 */
package app.points.click

import com.google.android.gms.ads.AdView
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sellavio.belotenote.R
import app.viewmodel.factory.SecondaryViewModelFactory
import app.game.GameType
import viewmodel.TableViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import app.dialog.InsertGameDialogFragment
import app.support.BooleanHolder
import app.tabledata.Navigator
import app.tabledata.TableDataModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class TablesFragment : Fragment() {

    private lateinit var viewModel: TableViewModel
    private lateinit var gamePath: GameType
    private lateinit var bannerAdView: AdView

    lateinit var navigator: Navigator

    lateinit var adapterTables: GameTableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: arguments must carry a GameType under "PATH". If arguments is null,
        // gamePath stays unset and later reads of it throw, and a missing or mistyped value makes
        // the !! throw here.
        arguments?.let {
            // From Android 13 the typed getSerializable overload is used, while older versions
            // cast the untyped result.
            gamePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("PATH", GameType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("PATH") as? GameType
            }!!
        }

        activity?.let {
            // This activity-scoped instance is replaced in onViewCreated by one from the
            // fragment's own store, so later callbacks work with the latter.
            viewModel =
                ViewModelProvider(it.viewModelStore, SecondaryViewModelFactory(it.application, gamePath))[TableViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tables, container, false)
    }

    override fun onStart() {
        super.onStart()
        view?.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.bottom_to_top)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops findCachedView from returning a container from a destroyed view
        // hierarchy once the view is recreated.
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Each branch reads the rows of the matching DAO and turns each row into a table model
            // through tableFactory, which must already hold a value or the !! throws. Setting
            // tables triggers the observer registered in onViewCreated.
            when (mode) {
                GameType.GAME_PATH_2_INDIVIDUALS -> tables.setValue(
                    getDatabase().game2PDao.findAllTexts()
                        .map { tableFactory.value!!.createModel(it.idGame, it.statusGame, it.dateGame, it.color) }
                )

                GameType.GAME_PATH_3_INDIVIDUALS -> tables.setValue(
                    getDatabase().game3PDao.findAllTexts()
                        .map { tableFactory.value!!.createModel(it.idGame, it.statusGame, it.dateGame, it.color) }
                )

                GameType.GAME_PATH_4_INDIVIDUALS -> tables.setValue(
                    getDatabase().game4PDao.findAllTexts()
                        .map { tableFactory.value!!.createModel(it.idGame, it.statusGame, it.dateGame, it.color) }
                )

                GameType.GAME_PATH_2_GROUPS -> tables.setValue(
                    getDatabase().game2GroupsDao.findAllTexts()
                        .map { tableFactory.value!!.createModel(it.idGame, it.statusGame, it.dateGame, it.color) }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val iv_menu_table_header = view.findViewById<ImageView>(R.id.iv_menu_table_header)
        iv_menu_table_header.setImageResource(
            when (gamePath) {
                GameType.GAME_PATH_2_INDIVIDUALS -> R.drawable.ic_2players
                GameType.GAME_PATH_3_INDIVIDUALS -> R.drawable.ic_3players
                GameType.GAME_PATH_4_INDIVIDUALS -> R.drawable.ic_4players
                GameType.GAME_PATH_2_GROUPS -> R.drawable.ic_2groups
            }
        )

        val recyclerView = view.findViewById<RecyclerView>(R.id.tablesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        viewModel = ViewModelProvider(
            viewModelStore, SecondaryViewModelFactory(
                requireActivity().application,
                gamePath
            )
        )[TableViewModel::class.java]

        viewModel.tables.observe(viewLifecycleOwner) { listResult ->
            recyclerView.adapter = GameTableAdapter(gamePath, ArrayList(listResult)).also { adapterTables = it }
        }

        ItemTouchHelper(SwipeDeleteCallback(this, requireContext())).attachToRecyclerView(recyclerView)

        val fbuttonInsertTable = view.findViewById<FloatingActionButton>(R.id.fb_insertTable)
        fbuttonInsertTable.setOnClickListener {

            val dialogFragment = InsertGameDialogFragment.newInstance(gamePath)

            dialogFragment.show(requireActivity().supportFragmentManager, "dialogTest")
        }

        initBanner()
    }

    /** Hides the swiped table and offers Undo; without Undo the table is deleted. */
    fun onTableSwiped(position: Int, callback: SwipeDeleteCallback) {
        // The item at the swiped position must be a TableDataModel, or the cast throws.
        val table = adapterTables.items[position] as TableDataModel
        table.isVisible = false
        adapterTables.notifyItemChanged(position)
        // The Undo listener and onDismissed share state.undoFlag, which lets Undo cancel the
        // deletion that otherwise runs at dismissal.
        val state = UndoState(BooleanHolder(), this, position)
        Snackbar.make(requireView(), R.string.table_deleted, Snackbar.LENGTH_LONG)
            .setAction(R.string.undo, UndoClickListener(state.undoFlag, callback, this, position))
            .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(bar: Snackbar, event: Int) {
                    // Deletion runs only if the flag is still false when the bar closes, whatever
                    // the dismiss event, such as a timeout or a swipe away.
                    if (!state.undoFlag.value) viewModel.deleteTable(table.idGame)
                }
            })
            .show()
    }

    private fun initBanner() {
        Log.d("BELOTE_NOTE", "${this.javaClass.canonicalName} initBanner()")

        bannerAdView = AdView(requireContext())
        bannerAdView.adUnitId = getString(R.string.banner_ad_unit_id)
        // The cast throws if no container is found, since findCachedView then returns null.
        val adContainerView = findCachedView(R.id.adview_container) as FrameLayout
        // Adding the banner is deferred to the container's message queue, and removeAllViews runs
        // first so the container holds a single banner.
        adContainerView.post {
            adContainerView.removeAllViews()
            adContainerView.addView(bannerAdView)
        }
    }

    private val viewCache = mutableMapOf<Int, View?>()

    // Always looks up the ad container, whatever id is passed; the result is cached until the view is destroyed.
    fun findCachedView(layoutId: Int): View? {
        val cachedValue = viewCache[R.id.adview_container]
        if (cachedValue != null) {
            return cachedValue
        }
        // With no fragment view, nothing is cached and the method returns null.
        view?.findViewById<View>(R.id.adview_container)?.let {
            viewCache[R.id.adview_container] = it
        }
        return viewCache[R.id.adview_container]
    }

    companion object {
        const val defaultMode = 0
    }
}
