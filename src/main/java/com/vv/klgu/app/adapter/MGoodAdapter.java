/*
 * Lists goods in a RecyclerView with the same item_good row layout as the hot list. It marks each
 * row with the top icon and shows description, price and stock. Taps on a row report its bound
 * position to the single listener. The list comes from the constructor or setmDatas.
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

public class MGoodAdapter extends RecyclerView.Adapter<MGoodAdapter.MyItemViewHolder> {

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

    public MGoodAdapter(Context context, List<GoodsBean> data){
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
        Glide.with(mContext).load(mData.get(position).getServerData().getImage()).into(holder.image);
        // The badge view of the shared layout gets the top icon on every row.
        holder.top.setImageResource(R.mipmap.top);
        holder.name.setText(mData.get(position).getServerData().getDescribe());
        // The price is shown as "¥ " followed by the value exactly as returned.
        holder.price.setText("¥ "+mData.get(position).getServerData().getPrice());
        holder.stock.setText("库存:"+mData.get(position).getServerData().getStock());

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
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
        ImageView top;
        TextView name;
        TextView price;
        TextView stock;
        LinearLayout item;

        MyItemViewHolder(View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.image);
            // The badge is looked up under the hot id of the shared item_good layout, the same
            // view the hot list fills with its icon.
            top=itemView.findViewById(R.id.hot);
            name=itemView.findViewById(R.id.name);
            price=itemView.findViewById(R.id.price);
            stock=itemView.findViewById(R.id.stock);
            item=itemView.findViewById(R.id.item);

        }
    }

}
