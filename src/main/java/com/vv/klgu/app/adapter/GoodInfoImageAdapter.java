/*
 * Shows a list of image sources in a RecyclerView, one per row. Each row inflates item_good_image,
 * and Glide loads the string at that position into the row's single ImageView. The list comes from
 * the constructor or setmDatas and is read on every bind.
 */
package com.vv.klgu.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vv.klgu.app.R;

import java.util.List;

public class GoodInfoImageAdapter extends RecyclerView.Adapter<GoodInfoImageAdapter.MyItemViewHolder> {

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
    private List<String> mData;

    public GoodInfoImageAdapter(Context context, List<String> data){
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView.
     */
    public void setmDatas(List<String> list){this.mData = list;}

    @NonNull
    @Override
    public MyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_image, parent,false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyItemViewHolder holder, final int position) {
        // Glide ties the request to mContext. When a holder is reused, the new load replaces the
        // earlier request on the same ImageView.
        Glide.with(mContext).load(mData.get(position)).into(holder.image);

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

        ImageView image;


        MyItemViewHolder(View itemView) {
            super(itemView);

            image=itemView.findViewById(R.id.image);

        }
    }

}
