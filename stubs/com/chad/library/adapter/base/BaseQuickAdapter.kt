// Stand-in for BRVAH 3 (not served by Maven Central): a single-layout adapter that builds its holder type by reflection.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {
    var data: MutableList<T> = data ?: ArrayList()
    var recyclerView: RecyclerView? = null
    private var onItemClickListener: OnItemClickListener? = null

    val loadMoreModule: BaseLoadMoreModule by lazy {
        check(this is LoadMoreModule) { "${javaClass.name} does not implement LoadMoreModule" }
        BaseLoadMoreModule(this)
    }

    protected abstract fun convert(holder: VH, item: T)

    fun setList(list: Collection<T>?) {
        // Unlike BRVAH's setList, this does not reset the load-more module, so its status stays as
        // it was.
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }

    fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = createHolder(view)
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, it, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, getItem(position))
        if (this is LoadMoreModule) loadMoreModule.autoLoadMore(position)
    }

    @Suppress("UNCHECKED_CAST")
    private fun createHolder(view: View): VH {
        val holderClass = holderClass() ?: return BaseViewHolder(view) as VH
        // Only a public constructor that takes just a View is found here, and a failure throws.
        // BRVAH also reaches non-public constructors and inner holder classes, and falls back to
        // BaseViewHolder when construction fails.
        return holderClass.getConstructor(View::class.java).newInstance(view) as VH
    }

    private fun holderClass(): Class<*>? {
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            val raw = if (type is ParameterizedType) type.rawType as Class<*> else type as? Class<*> ?: return null
            if (raw == BaseQuickAdapter::class.java && type is ParameterizedType) {
                return when (val holder = type.actualTypeArguments[1]) {
                    is Class<*> -> holder
                    is ParameterizedType -> holder.rawType as Class<*>
                    else -> null
                }
            }
            type = raw.genericSuperclass
        }
        return null
    }
}
