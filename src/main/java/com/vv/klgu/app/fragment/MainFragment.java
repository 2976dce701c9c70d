/*
 * Loads every "all_goods" record in one unfiltered query and derives three views from it: the
 * goods list, a banner made from each good's image, and one label per distinct type. getData runs
 * from init, which BaseFrament calls each time the view is created, and it rebuilds all three from
 * scratch. A type label opens GoodTypeActivity and a list item opens GoodInfoActivity, each with a
 * string in the extra "data".
 */
package com.vv.klgu.app.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.activity.GoodInfoActivity;
import com.vv.klgu.app.activity.GoodTypeActivity;
import com.vv.klgu.app.adapter.GlideImageLoader;
import com.vv.klgu.app.adapter.MGoodAdapter;
import com.vv.klgu.app.base.BaseFrament;
import com.vv.klgu.app.bean.BannerBean;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.utils.MyGsonUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The home page: a banner of the goods' pictures, a row of their type names and all goods.
 */
public class MainFragment extends BaseFrament implements MGoodAdapter.OnClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.types)
    LinearLayout types;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * A field, so it outlives a recreated view. It backs the adapter, and its positions follow the
     * query order, which OnItemClick relies on.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private MGoodAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected void init(View view) {
        banner.setImageLoader(new GlideImageLoader());
        adapter = new MGoodAdapter(context, goodsBeanList);
        adapter.setOnItemClickListener(this);
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        new AVQuery<AVObject>("all_goods").findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // A failure shows a message; nothing is rebuilt unless a list came back, so the
                // previous content stays.
                if (e != null) {
                    show("加载失败");
                }
                if (list == null) {
                    return;
                }
                // Cleared because the list survives view recreation; without this, a reload would
                // repeat the goods.
                goodsBeanList.clear();
                List<BannerBean> bannerList = new ArrayList<>();
                // A LinkedHashSet drops repeated types but keeps first-seen order: types A, B, A
                // give two labels, A then B.
                Set<String> typeNames = new LinkedHashSet<>();
                for (AVObject object : list) {
                    GoodsBean bean = MyGsonUtils.getBeanByJson(object.toString(), GoodsBean.class);
                    goodsBeanList.add(bean);
                    // One banner picture per good, in list order, with duplicates included.
                    bannerList.add(new BannerBean(bean.getServerData().getImage()));
                    typeNames.add(bean.getServerData().getType());
                }
                banner.setImages(bannerList).start();
                // Old labels are removed first; otherwise a reload would add a second set of them.
                types.removeAllViews();
                for (final String typeName : typeNames) {
                    TextView text = new TextView(context);
                    text.setText(typeName);
                    // These padding values are pixels, so their size on screen varies with screen
                    // density.
                    text.setPadding(30, 20, 30, 20);
                    text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // typeName is final so the listener can keep it; GoodTypeActivity
                            // receives the type name itself, not an id.
                            startActivity(new Intent(context, GoodTypeActivity.class).putExtra("data", typeName));
                        }
                    });
                    types.addView(text);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void OnItemClick(int position) {
        // The objectId goes as "data", which GoodInfoActivity uses to query the good.
        startActivity(new Intent(context, GoodInfoActivity.class).putExtra("data", goodsBeanList.get(position).getObjectId()));
    }
}
