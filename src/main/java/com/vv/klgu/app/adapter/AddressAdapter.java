/*
 * Shows a list of Address records in a RecyclerView, with one swipeable row per record showing
 * recipient name, phone and address. Rows are inflated from item_address, and ButterKnife binds
 * their views in the holder. onBindViewHolder fills the text and sends row taps and the delete
 * button to the single OnClickListener, passing the bound position. The host supplies the list
 * through the constructor or setmDatas, and the listener through setOnItemClickListener.
 */
package com.vv.klgu.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.vv.klgu.app.R;
import com.vv.klgu.app.bean.Address;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.MyItemViewHolder> {
    /**
     * Callbacks for one row. choose fires on a tap on the row body and delete on the swipe menu's
     * delete button; both receive the position the row was bound at.
     */
    public interface OnClickListener{
        void choose(int position);
        void delete(int position);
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
    private List<Address> mData;

    public AddressAdapter(Context context, List<Address> data){
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Replaces the list reference only. Nothing here tells the RecyclerView that the data changed,
     * so the caller must notify it.
     */
    public void setmDatas(List<Address> list){this.mData = list;}

    @NonNull
    @Override
    public MyItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address, parent,false);
        return new MyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyItemViewHolder holder, final int position) {

        // Each line is a fixed label followed by the matching field from the record's server data.
        holder.name.setText("收件人姓名："+mData.get(position).getServerData().getName());
        holder.number.setText("手机号："+mData.get(position).getServerData().getPhone());
        holder.address.setText("收件地址："+mData.get(position).getServerData().getAddress());

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snaps the swipe menu shut before reporting the delete, so the row does not keep
                // showing its menu.
                holder.swipe.quickClose();
                onItemClickListener.delete(position);
            }
        });

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.choose(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before data arrives.
        if (mData == null){
            return 0;
        }else {
            return mData.size();
        }

    }

    public static class MyItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.btnDelete)
        TextView btnDelete;
        @BindView(R.id.swipe)
        SwipeMenuLayout swipe;
        @BindView(R.id.click)
        RelativeLayout click;

        public MyItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated AddressAdapter$MyItemViewHolder_ViewBinding for
            // this holder, and its constructor fills the annotated fields above.
            ButterKnife.bind(this, itemView);

        }
    }
}
