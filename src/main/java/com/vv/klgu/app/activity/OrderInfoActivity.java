/*
 * Fills a read-only order screen from an OrderBean passed as a Serializable extra; nothing is
 * fetched from the backend. initData reads the bean and maps its type to a state label. It then
 * writes the time, the recipient, the count and the total, and parses good_list back into goods
 * for the list.
 */
package com.vv.klgu.app.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.vv.klgu.app.R;
import com.vv.klgu.app.adapter.OrderGoodAdapter;
import com.vv.klgu.app.base.BaseActivity;
import com.vv.klgu.app.bean.GoodsBean;
import com.vv.klgu.app.bean.OrderBean;
import com.vv.klgu.app.utils.MyGsonUtils;

import java.util.List;

/**
 * Shows the order passed in the extra "list": its state, time, address, goods, count and total.
 */
public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.num)
    TextView num;

    @Override
    public void initData() {
        setTitle("订单详情");
        // The extra must be present, because the bean is used right away.
        OrderBean bean = (OrderBean) getIntent().getSerializableExtra("list");
        // type must parse to 1, 2 or 3; "2", for example, gives index 1, the second label.
        OrderBean.ServerData data = bean.getServerData();
        // Types "1", "2" and "3" in the order the three order tabs show them.
        state.setText(new String[]{"待收货", "已收货", "已取消"}[Integer.parseInt(data.getType()) - 1]);
        time.setText("下单时间：" + bean.getCreatedAt());
        name.setText("收件人姓名：" + data.getName());
        phone.setText("手机号：" + data.getPhone());
        address.setText("收件地址：" + data.getAddress());
        // number and t_price are shown as stored, so the total keeps the plain form
        // GoodInfoActivity wrote, such as "20".
        num.setText("共" + data.getNumber() + "件商品 合计: ¥ " + data.getT_price());
        // The TypeToken keeps the element type, so Gson builds GoodsBean objects rather than
        // generic maps.
        List<GoodsBean> goodsBeanList = MyGsonUtils.getBeanListData(data.getGood_list(), new TypeToken<List<GoodsBean>>() {});
        rvList.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        // The adapter is not kept in a field, because this screen never changes its goods.
        rvList.setAdapter(new OrderGoodAdapter(context, goodsBeanList));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info;
    }
}
