/*
 * Lists the signed-in user's orders whose type is "3" in a single-column list, ordered by
 * descending parsed createdAt. getData loads and rebuilds orderList the same way as
 * OrderFragment1, and tapping a row opens OrderInfoActivity. The list reloads through Event when
 * OrderFragment1's cancel posts its string, or when any post carries what 100011. The adapter's
 * cancel and confirm callbacks have no effect here.
 */
package com.vv.klgu.app.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.avos.avoscloud.AVCloudQueryResult;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.CloudQueryCallback;
import com.vv.klgu.app.R;
import com.vv.klgu.app.activity.OrderInfoActivity;
import com.vv.klgu.app.adapter.OrderAdapter;
import com.vv.klgu.app.base.BaseFrament;
import com.vv.klgu.app.bean.OrderBean;
import com.vv.klgu.app.mjb.MessageEvent;
import com.vv.klgu.app.mjb.MyApplication;
import com.vv.klgu.app.utils.MyGsonUtils;
import com.vv.klgu.app.utils.MyTimeUtils;
import com.vv.klgu.app.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment3 extends BaseFrament implements OrderAdapter.OnClickListener {

    /**
     * Shared with the adapter by reference; getData clears and refills it in place.
     */
    private List<OrderBean> orderList = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.no)
    ImageView no;
    private OrderAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_done;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        adapter = new OrderAdapter(context, orderList);
        adapter.setOnItemClickListener(this);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        // Removals end immediately with no animation, because returning false leaves nothing
        // pending.
        rvList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                dispatchRemoveFinished(holder);
                return false;
            }
        });
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);

        getData();
    }


    private void getData() {
        // With no signed-in user there is no query and no progress dialog.
        if (MyApplication.myUser == null)
            return;
        ProgressUtil.ShowProgress(context);
        // Same statement as the other order lists; only the bound type, "3", differs.
        AVQuery.doCloudQueryInBackground(" select * from order where userID = ? and type = ?", new CloudQueryCallback<AVCloudQueryResult>() {
            @Override
            public void done(AVCloudQueryResult avCloudQueryResult, com.avos.avoscloud.AVException e) {
                ProgressUtil.dismiss();
                if (e == null) {
                    // Cleared only on success, so a failed load keeps and redraws the old rows.
                    orderList.clear();
                    if (avCloudQueryResult.getResults() != null && !(avCloudQueryResult.getResults().size() == 0)) {
                        for (int i = 0; i < avCloudQueryResult.getResults().size(); i++) {
                            OrderBean bean = MyGsonUtils.getBeanByJson(avCloudQueryResult.getResults().get(i).toString(), OrderBean.class);
                            orderList.add(bean);
                        }
                        Log.e("AAAAAAAAAA", "orderList:" + orderList.get(0).getServerData().getGood_list());

                        // Rewrites each timestamp from yyyy-MM-ddTHH:mm:ss.SSSZ to yyyy-MM-dd
                        // HH:mm:ss, by replacing T with a space and cutting at the first dot,
                        // before the sort parses createdAt.
                        for (int i = 0; i < orderList.size(); i++) {
                            String create = orderList.get(i).getCreatedAt();
                            String update = orderList.get(i).getUpdatedAt();
                            create = create.replace("T", " ");
                            update = update.replace("T", " ");
                            create = create.split("\\.")[0];
                            update = update.split("\\.")[0];
                            orderList.get(i).setCreatedAt(create);
                            orderList.get(i).setUpdatedAt(update);
                        }


                        // o2 is compared before o1, so larger values from MyTimeUtils come first.
                        Collections.sort(orderList, new Comparator<OrderBean>() {
                            @Override
                            public int compare(OrderBean o1, OrderBean o2) {
                                return Long.compare(MyTimeUtils.getYYMMDDHHMMSSLByString(o2.getCreatedAt()), MyTimeUtils.getYYMMDDHHMMSSLByString(o1.getCreatedAt()));
                            }
                        });

                    }

                    // Also reached for an empty result, which shows the empty-state image.
                    if (orderList.size() == 0)
                        no.setVisibility(View.VISIBLE);
                    else
                        no.setVisibility(View.GONE);


                } else {
                    e.printStackTrace();
                    show("加载失败");
                }
                // Redraws after both success and failure.
                adapter.notifyDataSetChanged();
            }
        }, MyApplication.myUser.getObjectId(), "3");
    }

    @Override
    public void OnItemClick(int position) {
        // position must match the adapter's order over orderList.
        startActivity(new Intent(context, OrderInfoActivity.class).putExtra("list", orderList.get(position)));
    }

    /**
     * Does nothing for this list; in these files the type updates are sent by OrderFragment1.
     */
    @Override
    public void cancel(int position) {

    }

    @Override
    public void confirm(int position) {

    }

    /**
     * Main thread because getData ends by updating views. The what code is checked first, and the
     * data string matched is the one OrderFragment1's cancel posts after setting an order's type
     * to '3'.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getWhat() == 100011)
            getData();
        else if (event.getData().equals("取消刷新"))
            getData();
    }

    /**
     * Undoes the register in init, so a rebuilt view can register again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
