/*
 * Lists goods in a RecyclerView using the item_good row layout. Each row shows a rounded product
 * image, a fixed hot badge, and the description, price, stock and sales from the GoodsBean server
 * data. Row taps go to the single OnClickListener with the bound position. The list is supplied by
 * the constructor or setmDatas and read on every bind.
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

public class HotGoodAdapter extends RecyclerView.Adapter<HotGoodAdapter.MyItemViewHolder> {

    public interface OnClickListener{
        void OnItemClick(int position);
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
    private List<GoodsBean> mData;

    public HotGoodAdapter(Context context, List<GoodsBean> data){
        this.mContext = context;
        this.mData = data;
    }

    public void setmDatas(List<GoodsBean> list){this.mData = list;}

    @NonNull
    @Override
    public MyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good, parent,false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyItemViewHolder holder, final int position) {
        // Each bind reads the bean at this position again; Glide loads its image value into the
        // rounded view.
        Glide.with(mContext).load(mData.get(position).getServerData().getImage()).into(holder.image);
        // Every row gets the same hot icon in the badge view.
        holder.hot.setImageResource(R.mipmap.hot);
        holder.name.setText(mData.get(position).getServerData().getDescribe());
        // Example: a price of 12.5 is shown as "¥ 12.5", concatenated exactly as the getter
        // returns it.
        holder.price.setText("¥ "+mData.get(position).getServerData().getPrice());
        holder.sales.setText("库存:"+mData.get(position).getServerData().getStock());
        holder.stock.setText("销量:"+mData.get(position).getServerData().getSales());

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the host indexes its own
                // list with it.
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

        RoundImageView image;
        ImageView hot;
        TextView name;
        TextView price;
        TextView stock;
        TextView sales;
        LinearLayout item;

        /**
         * Looks up every row view once per holder, so binds only set content.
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
