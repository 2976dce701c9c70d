/*
 * Shows the goods of one order inside an order row; OrderAdapter builds it with a list parsed from
 * the order's goods data. Each row inflates item_order_good and shows the product image through
 * Glide, the description, and the price prefixed with "¥ ". The list is fixed at construction
 * unless it is replaced through setmDatas.
 */
package com.vv.klgu.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vv.klgu.app.R;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.view.RoundImageView;

import java.util.List;

public class OrderGoodAdapter extends RecyclerView.Adapter<OrderGoodAdapter.MyItemViewHolder> {

    public interface OnClickListener{
        void OnItemClick(int position);
    }

    private OnClickListener onItemClickListener;

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        // Keeps the first listener set; later calls are ignored while one is held.
        if (this.onItemClickListener==null){
            this.onItemClickListener=onItemClickListener;
        }

    }
    private Context mContext;
    private List<GoodsBean> mData;

    public OrderGoodAdapter(Context context, List<GoodsBean> data){
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView.
     */
    public void setmDatas(List<GoodsBean> list){this.mData = list;}

    @NonNull
    @Override
    public MyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_good, parent,false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyItemViewHolder holder, final int position) {
        // Each bind reads the server data of the GoodsBean at this position; Glide loads its image
        // value into the rounded view.
        Glide.with(mContext).load(mData.get(position).getServerData().getImage()).into(holder.image);
        holder.name.setText(mData.get(position).getServerData().getDescribe());
        // Example: a price of 20 shows as "¥ 20".
        holder.price.setText("¥ "+mData.get(position).getServerData().getPrice());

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

        RoundImageView image;
        ImageView hot;
        TextView name;
        TextView price;
        TextView stock;
        TextView sales;
        LinearLayout item;

        /**
         * Looks up each view by id once per holder. findViewById returns null for any id that is
         * not present in the inflated layout.
         */
        MyItemViewHolder(View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.image);
            hot=itemView.findViewById(R.id.hot);
            name=itemView.findViewById(R.id.name);
            price=itemView.findViewById(R.id.price);
            stock=itemView.findViewById(R.id.stock);
            sales=itemView.findViewById(R.id.sales);
            item=itemView.findViewById(R.id.item);

        }
    }

}
