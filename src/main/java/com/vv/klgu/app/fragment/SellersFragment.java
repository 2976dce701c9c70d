/*
 * Lists every good in the all_goods cloud table, highest sales first, and opens a good's detail
 * screen when a row is tapped. init wires the adapter to goodsBeanList and starts the query. The
 * background callback refills that same list, sorts it in place and tells the adapter. A tap then
 * looks up its row in that list by position.
 */
package com.vv.klgu.app.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.activity.GoodInfoActivity;
import com.vv.klgu.app.adapter.HotGoodAdapter;
import com.vv.klgu.app.base.BaseFrament;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.utils.MyGsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The hot sale page: all goods by sales, highest first.
 */
public class SellersFragment extends BaseFrament implements HotGoodAdapter.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * The adapter holds this list by reference, so the list is cleared and refilled in place,
     * never replaced.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private HotGoodAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_sellers;
    }

    @Override
    protected void init(View view) {
        adapter = new HotGoodAdapter(context, goodsBeanList);
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        new AVQuery<AVObject>("all_goods").findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // An error only shows a toast; if a list still came back, it is used.
                if (e != null) {
                    show("加载失败");
                }
                // With no list, the rows already shown stay as they were.
                if (list == null) {
                    return;
                }
                goodsBeanList.clear();
                for (AVObject object : list) {
                    // Each cloud object's toString is read as JSON into a GoodsBean.
                    goodsBeanList.add(MyGsonUtils.getBeanByJson(object.toString(), GoodsBean.class));
                }
                // Compared as numbers, so 12 sales come before 9.
                Collections.sort(goodsBeanList, new Comparator<GoodsBean>() {
                    @Override
                    public int compare(GoodsBean o1, GoodsBean o2) {
                        // Putting o2 before o1 sorts highest first: sales of 100, 12 and 9 come
                        // out in that order.
                        return Integer.compare(Integer.valueOf(o2.getServerData().getSales()),
                                Integer.valueOf(o1.getServerData().getSales()));
                    }
                });
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void OnItemClick(int position) {
        // position indexes the sorted list the adapter shows, so the tapped good's object id goes
        // to GoodInfoActivity as data.
        startActivity(new Intent(context, GoodInfoActivity.class).putExtra("data", goodsBeanList.get(position).getObjectId()));
    }
}
