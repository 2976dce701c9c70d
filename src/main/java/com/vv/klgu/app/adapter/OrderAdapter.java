/*
 * Lists orders in a RecyclerView. Each row shows a status label, a time, the item count and total,
 * and a nested list of the order's goods. onBindViewHolder chooses the label, time and button
 * visibility from the order's type code. It parses the stored goods list with MyGsonUtils into
 * GoodsBean objects and hands them to a new OrderGoodAdapter. Cancel, confirm and row taps go to
 * the single OnClickListener with the bound position.
 */
package com.vv.klgu.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.vv.klgu.app.R;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.bean.OrderBean;
import com.vv.klgu.app.utils.MyGsonUtils;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyItemViewHolder> {
    /**
     * cancel and confirm come from the two buttons, which are visible only for type "1" orders.
     * OnItemClick comes from a tap on the row.
     */
    public interface OnClickListener{
        void OnItemClick(int position);
        void cancel(int position);
        void confirm(int position);
    }

    private OnClickListener onItemClickListener;

    /**
     * Keeps the first listener set; later calls are ignored while one is held.
     */
    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        if (this.onItemClickListener==null){
            this.onItemClickListener=onItemClickListener;
        }

    }

    private Context mContext;
    private List<OrderBean> mData;

    public OrderAdapter(Context context, List<OrderBean> data){
        this.mContext = context;
        this.mData = data;
    }

    public void setmDatas(List<OrderBean> list){this.mData = list;}

    @NonNull
    @Override
    public MyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent,false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyItemViewHolder holder, final int position) {

        // Type "1" shows the awaiting-receipt label with the creation time and both action
        // buttons. Types "2" (received) and "3" (cancelled) show the update time and hide the
        // buttons. Any other code leaves the label, time and buttons as the reused holder last had
        // them. A null type throws on equals.
        if (mData.get(position).getServerData().getType().equals("1")){
            holder.type.setText("待收货");
            holder.time.setText(mData.get(position).getCreatedAt());
            holder.cancel.setVisibility(View.VISIBLE);
            holder.confirm.setVisibility(View.VISIBLE);
        }else if (mData.get(position).getServerData().getType().equals("2")){
            holder.type.setText("已收货");
            holder.time.setText(mData.get(position).getUpdatedAt());
            holder.cancel.setVisibility(View.GONE);
            holder.confirm.setVisibility(View.GONE);
        }else if (mData.get(position).getServerData().getType().equals("3")){
            holder.type.setText("已取消");
            holder.time.setText(mData.get(position).getUpdatedAt());
            holder.cancel.setVisibility(View.GONE);
            holder.confirm.setVisibility(View.GONE);
        }

        // Example: number 3 and t_price 59.7 give "共3件商品 合计: ¥ 59.7", with both values
        // concatenated as returned.
        holder.num.setText("共"+mData.get(position).getServerData().getNumber()+"件商品 合计: ¥ "+mData.get(position).getServerData().getT_price());
        // The inner list sits inside an outer row, so nested scrolling is off and the outer list
        // handles all scrolling.
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        // Removals finish at once with no animation: the removal is reported done immediately, and
        // false signals that no animation is pending.
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        // A one-column vertical grid lays the goods out like a plain vertical list.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext,1,GridLayoutManager.VERTICAL,false));

        // good_list is parsed on every bind. A new OrderGoodAdapter replaces any earlier one on
        // the reused nested RecyclerView.
        List<GoodsBean> goodsBeanList = MyGsonUtils.getBeanListData(mData.get(position).getServerData().getGood_list(),new TypeToken<List<GoodsBean>>(){});
        holder.recyclerView.setAdapter(new OrderGoodAdapter(mContext,goodsBeanList));

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reports the position captured when this row was bound.
                onItemClickListener.cancel(position);
            }
        });

        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.confirm(position);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.OnItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (mData == null){
            return 0;
        }else {
            return mData.size();
        }

    }

    public static class MyItemViewHolder extends RecyclerView.ViewHolder{

        TextView type;
        TextView cancel;
        TextView confirm;
        TextView num;
        TextView time;
        RecyclerView recyclerView;
        LinearLayout item;

        MyItemViewHolder(View itemView) {
            super(itemView);

            type=itemView.findViewById(R.id.type);
            cancel=itemView.findViewById(R.id.cancel);
            confirm=itemView.findViewById(R.id.confirm);
            num=itemView.findViewById(R.id.num);
            time=itemView.findViewById(R.id.time);
            recyclerView=itemView.findViewById(R.id.recyclerView);
            item=itemView.findViewById(R.id.item);

        }
    }

}
