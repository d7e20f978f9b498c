/*
 * Shows the user's work files as a grid of path strings, with a top bar holding select-all and
 * delete buttons. selectionMode and selectedItems are shared state: ItemSelectionListener toggles
 * paths in selectedItems, the adapter receives the same list, and DeleteConfirmListener deletes
 * from it. The selectionMode observer shows or hides both buttons. The list is loaded through
 * LoadWorkListLambda on every resume and again after a deletion.
 */
package com.bradelio.liveling.module.work

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.widget.FragmentActionListener
import com.welsalia.kjzl.photocrop.activity.FragmentClickListener
import com.welsalia.kjzl.photocrop.activity.FunctionObserver
import com.bradelio.liveling.R
import com.bradelio.liveling.databinding.FragmentWorkListBinding
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import com.qmuiteam.qmui.util.QMUIDisplayHelper as DimensionUtils

class WorkListFragment : BaseFragment<FragmentWorkListBinding>() {

    // 选中模式状态
    val selectionMode = MutableLiveData(false)
    // 选中的item列表
    val selectedItems = ObservableArrayList<String>()
    // 按钮引用
    lateinit var selectAll: Button
    /**
     * Both buttons are assigned only inside mTopBar?.apply in initView. If mTopBar is null they
     * stay unset, and the selection-mode observer throws when it reads them.
     */
    lateinit var delete: Button

    // 创建自定义adapter
    val adapter = object : CommonAdapter<String>(
        6,
        0,
        396,
        object : ItemCallbackWithData<String>() {
            // Items are file paths, so identity and content are the same thing. Equal strings
            // count as one item, so two entries with the same path are treated as the same item by
            // the diff.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        },
        ItemSelectionListener(this),
        androidx.activity.result.b(this),
        mapOf(1 to selectedItems)
    ) {
        override fun getLayoutId(): Int {
            return R.layout.item_work
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 设置状态栏
        view.fitsSystemWindows = true
        // 0xFFF5F5F5 is a Long literal because it is larger than Int.MAX_VALUE. toInt keeps the
        // low 32 bits, which gives the ARGB color as a negative Int.
        view.setBackgroundColor(0xFFF5F5F5.toInt())

        // 初始化TopBar
        mTopBar?.apply {
            setTitle("我的作品")
            setBackgroundColor(0xFFF5F5F5.toInt())
            onlyShowBottomDivider(0, 0, 0, 0)

            selectAll = addLeftTextButton("全选", View.generateViewId())
            selectAll.setTextColor(0xFF4A4A4A.toInt())
            selectAll.setOnClickListener(FragmentClickListener(this@WorkListFragment, 2))

            delete = addRightTextButton("删除", View.generateViewId()).apply {
                setTextColor(0xFFE4222D.toInt())
                setOnClickListener(FragmentActionListener(this@WorkListFragment, 3))
            }
        }

        // 设置RecyclerView
        mViewBinding.recyclerView.apply {
            // The spacing is 10 dp converted to pixels, using the application Context taken from
            // Koin's global container.
            addItemDecoration(GridSpacingItemDecoration(DimensionUtils.dp2px(GlobalContext.get().get<Context>(), 10), true))
            setAdapter(this@WorkListFragment.adapter)
        }

        // 监听选中模式变化
        selectionMode.observe(viewLifecycleOwner, FunctionObserver(2, { value -> val isSelectionMode = value as Boolean
            // 更新按钮显示
            selectAll.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
            // selectionMode starts as false, so the first value delivered hides both buttons until
            // selection mode is turned on.
            delete.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        }))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so files deleted or added while the fragment was hidden appear
        // when it returns.
        lifecycleScope.launch(block = LoadWorkListLambda(this))
    }
}
