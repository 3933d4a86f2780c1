/*
 * Drives the 出行 screens through GooutActivity's ViewPager, where positions 0, 1 and 2 hold
 * NextBusFragment, OnlineTaxiFragment and TwoBusTripFragment and any other position holds
 * CityFragment. Tests reach a page with page(), read toasts after idling, and follow navigation
 * with next(), which pops the Intent an activity recorded and starts that class. Location comes
 * from locate(), which feeds a GPS fix into the shadow system location service and then starts the
 * app's LocationManager, or from AppRunner.locatedInHancheng(). The flows covered are bus trip
 * search, next-bus lines and buses, the taxi form and route, and the intercity car order through a
 * push message and WeChat payment.
 */
package com.albenix.ronghancheng.feature.service.goout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.component.location.LocationManager;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.goout.fragment.BusLinesMapActivity;
import com.albenix.ronghancheng.feature.service.goout.fragment.BusRouteActivity;
import com.albenix.ronghancheng.feature.pay.PayActivity;
import com.albenix.ronghancheng.feature.pay.bean.OrderInfo;
import com.albenix.ronghancheng.feature.service.goout.fragment.CityFragment;
import com.albenix.ronghancheng.feature.service.goout.fragment.OnlineTaxiFragment;
import com.albenix.ronghancheng.feature.service.goout.fragment.TwoBusTripFragment;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.OnLineTaxiActivity;
import com.albenix.ronghancheng.feature.service.goout.onlinecar.OnlineCarMapActivity;
import com.albenix.ronghancheng.wxapi.WXPayEntryActivity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

/** Jobs 43 to 46, the traffic screens of 出行: bus trip, next bus, taxi route and intercity car. */
@RunWith(RobolectricTestRunner.class)
public class GooutTest {

    @Before
    public void forgetLocation() throws Exception {
        // Runs before each test, so location state set by an earlier test does not reach the next
        // one.
        AppRunner.forgetLocation();
    }

    /** The device is at 韩城 and the home screen has started the location (as HomeActivity does). */
    private static void locate() {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and the GPS provider is enabled before the fix is
        // simulated, so it arrives through a provider the app may use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager system = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.476);
        fix.setLongitude(110.442);
        fix.setTime(System.currentTimeMillis());
        shadowOf(system).simulateLocation(fix);
        // The app's LocationManager is started last, after the simulated fix is already in place,
        // the same order the home screen uses.
        LocationManager.getLocationManager(app).startLocation();
    }

    private static GooutActivity open(int form) {
        return AppRunner.start(GooutActivity.class, new Intent().putExtra("form", form));
    }

    /** The view of the page shown at position of the 出行 pager. */
    private static View page(GooutActivity activity, int position) {
        // setCurrentItem followed by idle lets the pager create the page. The fragment is then
        // matched by exact class among those whose view exists, and get() throws if none matches.
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(position);
        AppRunner.idle();
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getClass() == pageClass(position))
                .findFirst().get().getView();
    }

    /**
     * Maps a position to its fragment class: 0 next bus, 1 taxi, 2 bus trip, anything else city,
     * so page(goout, 4) finds CityFragment.
     */
    private static Class<?> pageClass(int position) {
        return position == 0 ? NextBusFragment.class : position == 1 ? OnlineTaxiFragment.class
                : position == 2 ? TwoBusTripFragment.class : CityFragment.class;
    }

    private static void toast(String expected) {
        // Toasts may be posted to the main looper, so idle first; getTextOfLatestToast then
        // reports only the newest one.
        AppRunner.idle();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Starts the screen that the activity started last. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the Intent, so each call consumes one start and checks
        // its class before starting it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return AppRunner.start(cls, intent);
    }

    /** The first row of a list, laid out. */
    private static View firstRow(View list) {
        // A RecyclerView creates children only during layout, so the list is measured at 1080 px
        // wide and up to 1920 px high and laid out before child 0, the first row, is taken.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((ViewGroup) list).getChildAt(0);
    }

    @Test
    public void busTripFindsARouteAndOpensItsScreens() {
        GooutActivity goout = open(2);
        // With no fix, opening the bus trip page toasts that the position is still being fetched,
        // and the origin field starts empty.
        toast("正在获取当前位置，请稍后");
        View trip = page(goout, 2);
        EditText origin = trip.findViewById(R.id.origin_edit);
        assertEquals("", origin.getText().toString());
        // The query checks the origin before the destination, so each empty field gives its own
        // toast in that order.
        trip.findViewById(R.id.query_btn).performClick();
        toast("请输入起点位置");
        origin.setText("韩城市人民医院");
        trip.findViewById(R.id.query_btn).performClick();
        toast("请输入终点位置");
        EditText destination = trip.findViewById(R.id.destination_edit);
        destination.setText("司马迁祠");
        trip.findViewById(R.id.query_btn).performClick();
        AppRunner.idle();
        // 1路 stops near both: from 人民医院 to 司马迁祠景区
        View row = firstRow(trip.findViewById(R.id.recyclerView));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("1路", AppRunner.text(row, R.id.tv_bus_name));
        // The first route is 1路 over five stops, and BusLinesMapActivity repeats both in its steps
        // text.
        assertEquals("5站", AppRunner.text(row, R.id.tv_pass_station_num));
        row.performClick();
        BusLinesMapActivity line = next(goout, BusLinesMapActivity.class);
        assertTrue(AppRunner.text(line, R.id.tv_steps).contains("乘坐1路，经过5站，到达司马迁祠景区"));

        // The route icon opens BusRouteActivity independently of any query result.
        AppRunner.click(trip.findViewById(R.id.iv_bus_route));
        next(goout, BusRouteActivity.class);

        // An unknown destination toasts a suggestion, hides the result list and keeps the query
        // button clickable for another try.
        destination.setText("火星基地");
        trip.findViewById(R.id.query_btn).performClick();
        toast("抱歉，未找到结果,建议使用网约车");
        assertEquals(View.GONE, trip.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(trip.findViewById(R.id.query_btn).isClickable());
    }

    /**
     * Installs AppRunner.HanchengGeocoder as a shadow for this test only, so the fix gets an
     * address and a city; the tests that use locate() run without it.
     */
    @Test
    @Config(shadows = AppRunner.HanchengGeocoder.class)
    public void nextBusShowsTheLineAndItsBuses() throws Exception {
        // The location is started before the activity opens, so the next-bus page can list the
        // lines at the nearest stop, 金城广场.
        AppRunner.locatedInHancheng().startLocation();
        GooutActivity goout = open(0);
        View nextBus = page(goout, 0);
        // the lines that stop at the nearest stop
        View stop = firstRow(nextBus.findViewById(R.id.recyclerView));
        assertEquals("1路", AppRunner.text(stop, R.id.tv_bus_stop));
        assertEquals("候车站：金城广场", AppRunner.text(stop, R.id.tv_next_bus));
        // Three lines stop at the nearest stop; only the first row is read in detail.
        assertEquals(3, ((RecyclerView) nextBus.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((EditText) nextBus.findViewById(R.id.origin_edit)).setText("1路");
        AppRunner.idle();
        firstRow(nextBus.findViewById(R.id.search_poi_list)).performClick();
        NextBusMapActivity map = next(goout, NextBusMapActivity.class);
        assertEquals("1路", AppRunner.text(map, R.id.tv_title));
        assertEquals("火车站→司马迁祠景区", AppRunner.text(map, R.id.tv_name));

        // 刷新 signs in to the bus tracking and shows the line's two buses
        AppRunner.click(map, R.id.tv_refresh);
        // overlayList is private, so it is read by reflection. Each poll moves time forward with
        // advance(1000) until the two buses of the line have overlays.
        Field buses = NextBusMapActivity.class.getDeclaredField("overlayList");
        buses.setAccessible(true);
        assertTrue(AppRunner.waitUntil(() -> {
            AppRunner.advance(1000);
            return ((List<?>) get(buses, map)).size() == 2;
        }));
    }

    @Test
    public void nextBusMapShowsTheBusesWithoutARefresh() throws Exception {
        AppRunner.locatedInHancheng().startLocation();
        // Started directly with the line name and the city, the map shows the buses without a 刷新
        // click.
        NextBusMapActivity map = AppRunner.start(NextBusMapActivity.class,
                new Intent().putExtra("nextBusName", "1路").putExtra("city", "韩城市"));
        Field buses = NextBusMapActivity.class.getDeclaredField("overlayList");
        buses.setAccessible(true);
        assertTrue(AppRunner.waitUntil(() -> {
            AppRunner.advance(1000);
            return ((List<?>) get(buses, map)).size() == 2;
        }));
    }

    /**
     * Turns the checked IllegalAccessException into an unchecked one, so the reflective read can
     * sit inside the lambda passed to waitUntil.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Picks 明天 in the form's depart-time dialog. */
    private static void pickTomorrow(View form) {
        // The dialog is walked by child position. Child 2 of the root holds the pickers, with the
        // day first, and child 2 of child 0 confirms. Day value 1 is 明天, and the indexes break if
        // that view tree changes.
        form.findViewById(R.id.depart_time).performClick();
        AppRunner.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) root.getChildAt(2)).getChildAt(0)).setValue(1);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        AppRunner.idle();
    }

    @Test
    public void taxiFormPicksOnTheMapAndOpensTheRoute() {
        // a fix without an address (this machine's geocoder knows none): no city to search bus stops in
        locate();
        // Reset so that the null check after opening shows this page posted no toast, not that no
        // toast was ever shown.
        ShadowToast.reset();
        GooutActivity goout = open(0);
        AppRunner.idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        View nextBus = page(goout, 0);
        // Without a city, the nearby hint shows and the nearby bus list stays hidden.
        assertEquals(View.VISIBLE, nextBus.findViewById(R.id.tv_nearby_next_bus_hint).getVisibility());
        assertEquals(View.GONE, nextBus.findViewById(R.id.rl_nearby_next_bus).getVisibility());

        View taxi = page(goout, 1);
        taxi.findViewById(R.id.submit_btn).performClick();
        toast("请选择出发地");
        // the origin is picked on the map: the nearest place to the fix
        AppRunner.click(taxi.findViewById(R.id.origin_map_address_select));
        // peek leaves the Intent in place so it can be paired with the result below, and next()
        // then pops the same Intent.
        Intent pickIntent = shadowOf(goout).peekNextStartedActivity();
        MapAddressSelectActivity pick = next(goout, MapAddressSelectActivity.class);
        View place = firstRow(pick.findViewById(R.id.recyclerView));
        assertEquals("金城大街", AppRunner.text(place, R.id.locationpois_name));
        AppRunner.click(place.findViewById(R.id.tv_config));
        assertTrue(pick.isFinishing());
        // The chosen place is handed back to GooutActivity with receiveResult, paired with the
        // peeked request, and the taxi form then fills its origin.
        shadowOf(goout).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        AppRunner.idle();
        assertEquals("金城大街", ((EditText) taxi.findViewById(R.id.origin)).getText().toString());
        taxi.findViewById(R.id.submit_btn).performClick();
        toast("请选择目的地");
        ((EditText) taxi.findViewById(R.id.destination)).setText("司马迁祠");
        taxi.findViewById(R.id.submit_btn).performClick();
        toast("请选择出发时间");
        // Both places are set, but until a departure time is picked no route has been planned, so
        // 提交 stays disabled.
        assertFalse(taxi.findViewById(R.id.submit_btn).isEnabled());

        // a time plans the route, which enables 提交
        pickTomorrow(taxi);
        assertEquals(View.VISIBLE, taxi.findViewById(R.id.ll_online_taxi_info).getVisibility());
        // Only the prefix is checked: the planned route's distance starts with 7.
        assertTrue(AppRunner.text(taxi, R.id.tv_online_taxi_title).startsWith("全程7."));
        assertTrue(taxi.findViewById(R.id.submit_btn).isEnabled());
        // a route that is not found takes the fare away with 提交
        ((EditText) taxi.findViewById(R.id.destination)).setText("火星基地");
        pickTomorrow(taxi);
        // The failed search toasts, hides the fare and disables 提交 again; picking a time with the
        // good destination brings the fare back.
        toast("抱歉，未找到结果");
        assertFalse(taxi.findViewById(R.id.tv_money).isShown());
        assertFalse(taxi.findViewById(R.id.submit_btn).isEnabled());
        ((EditText) taxi.findViewById(R.id.destination)).setText("司马迁祠");
        pickTomorrow(taxi);
        assertTrue(taxi.findViewById(R.id.tv_money).isShown());
        taxi.findViewById(R.id.submit_btn).performClick();
        OnLineTaxiActivity route = next(goout, OnLineTaxiActivity.class);
        assertEquals("司马迁祠", AppRunner.text(route, R.id.tv_destination_address));
    }

    @Test
    public void aChangedAddressTakesTheRouteAwayFromTheTaxiForm() {
        locate();
        GooutActivity goout = open(0);
        View taxi = page(goout, 1);
        ((EditText) taxi.findViewById(R.id.origin)).setText("金城大街");
        ((EditText) taxi.findViewById(R.id.destination)).setText("司马迁祠");
        pickTomorrow(taxi);
        assertTrue(taxi.findViewById(R.id.submit_btn).isEnabled());
        ((EditText) taxi.findViewById(R.id.destination)).setText("火车站");
        AppRunner.idle();
        assertFalse(taxi.findViewById(R.id.submit_btn).isEnabled());
        taxi.findViewById(R.id.submit_btn).performClick();
        assertEquals(null, shadowOf(goout).peekNextStartedActivity());
    }

    @Test
    public void taxiRouteShownOnMap() {
        locate();
        // The listener is a dynamic proxy, so only the driving callback needs handling; any other
        // call, or one without arguments, returns null and is ignored. The one-element array lets
        // the lambda store the first route line.
        DrivingRouteLine[] route = new DrivingRouteLine[1];
        RoutePlanSearch search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener((OnGetRoutePlanResultListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{OnGetRoutePlanResultListener.class}, (proxy, method, args) -> {
                    if (args != null && args[0] instanceof DrivingRouteResult) {
                        route[0] = ((DrivingRouteResult) args[0]).getRouteLines().get(0);
                    }
                    return null;
                }));
        // 0.1 degree of latitude: 11.1 km straight, 14.5 km by the stand-in's road
        search.drivingSearch(new DrivingRoutePlanOption().from(PlanNode.withLocation(new LatLng(35.4, 110.44)))
                .to(PlanNode.withLocation(new LatLng(35.5, 110.44))));
        // idle delivers the search result to the proxy, so route[0] is set before it goes into the
        // intent.
        AppRunner.idle();
        Intent intent = new Intent().putExtra("originAddress", "韩城市金城大街18号").putExtra("destinationAddress", "司马迁祠")
                .putExtra("departTime", "明天09:30").putExtra("drivingRouteLine", route[0]);
        OnLineTaxiActivity taxi = AppRunner.start(OnLineTaxiActivity.class, intent);
        // Title and fare come from the route line in the intent, 14.5 km and 28 minutes with a
        // fare of 43.50, while the address and time are shown exactly as passed.
        assertEquals("全程14.5公里 预计28分钟", ((TextView) taxi.findViewById(R.id.tv_online_taxi_title)).getText().toString());
        assertEquals("43.50", ((TextView) taxi.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("司马迁祠", ((TextView) taxi.findViewById(R.id.tv_destination_address)).getText().toString());
        assertEquals("明天09:30", ((TextView) taxi.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void intercityCarChecksThenWaitsForTheDriverThePushAssignsAndIsPaidWithWeChat() throws Exception {
        locate();
        AppRunner.weChatInstalled();
        // Position 4 is not one of the first three, so open(4) and page(goout, 4) land on
        // CityFragment.
        GooutActivity goout = open(4);
        View city = page(goout, 4);
        // The city form checks the destination first here, because no origin check is reached
        // before it.
        city.findViewById(R.id.submit_btn).performClick();
        toast("请选择目的地");
        // the fix has no address here, so the user types the origin too
        ((EditText) city.findViewById(R.id.origin)).setText("韩城市金城大街18号");
        ((EditText) city.findViewById(R.id.destination)).setText("西安北站");
        city.findViewById(R.id.submit_btn).performClick();
        toast("请选择出发时间");

        city.findViewById(R.id.depart_time).performClick();
        AppRunner.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) root.getChildAt(2);
        ((NumberPicker) row.getChildAt(0)).setValue(1);
        ((NumberPicker) row.getChildAt(1)).setValue(9);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        bar.getChildAt(2).performClick();
        AppRunner.idle();
        assertEquals("明天09:00", ((TextView) city.findViewById(R.id.depart_time)).getText().toString());

        city.findViewById(R.id.submit_btn).performClick();
        // Submitting creates the order asynchronously, then starts OnlineCarMapActivity and
        // finishes GooutActivity.
        assertTrue(AppRunner.waitUntil(() -> shadowOf(goout).peekNextStartedActivity() != null));
        Intent next = shadowOf(goout).getNextStartedActivity();
        assertEquals(OnlineCarMapActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(goout.isFinishing());

        OnlineCarMapActivity map = AppRunner.start(OnlineCarMapActivity.class, next);
        // arrived_btn stays hidden until a car is assigned to the order.
        assertEquals(View.GONE, map.findViewById(R.id.arrived_btn).getVisibility());
        // JPush's part: the push service broadcasts the custom message that assigns a car to this order
        OrderInfo order = next.getParcelableExtra("orderInfo");
        // The message repeats the order number, subject and amount from the started Intent so it
        // matches the open order; carState 1, the car number and the driver's name fill the
        // waiting tip.
        JsonObject car = new JsonObject();
        car.addProperty("orderNumber", order.getOrderNumber());
        car.addProperty("subject", order.getSubject());
        car.addProperty("money", order.getTotalAmount());
        car.addProperty("carState", 1);
        car.addProperty("carNumber", "陕E12345");
        car.addProperty("driverName", "王");
        car.addProperty("startAddress", "韩城市金城大街18号");
        car.addProperty("endAddress", "西安北站");
        // The broadcast carries the app's package as its category and the JSON as EXTRA_MESSAGE,
        // the form of JPush's message-received action.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory("com.albenix.ronghancheng").putExtra(JPushInterface.EXTRA_MESSAGE, car.toString()));
        AppRunner.idle();
        assertEquals("请耐心等待陕E12345 王司机来接您", ((TextView) map.findViewById(R.id.online_tips)).getText().toString());

        AppRunner.click(map, R.id.arrived_btn);
        // Tapping arrived opens PayActivity. Choosing WeChat and paying hands over a pay request
        // but leaves the page open while the answer is pending.
        PayActivity pay = next(map, PayActivity.class);
        AppRunner.click(pay, R.id.wechat_pay);
        AppRunner.click(pay, R.id.pay_btn);
        assertTrue(AppRunner.weChatTookPayReq());
        assertFalse(pay.isFinishing());
        // WeChat's paid answer shows the success dialog
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // An ERR_OK PayResp routed through WXPayEntryActivity makes the pay page show the success
        // dialog with its close button.
        AppRunner.weChatAnswers(WXPayEntryActivity.class, paid);
        assertTrue(AppRunner.find(pay, R.id.dialog_close_btn).isShown());
    }

    @Test
    public void anOpenedCarNotificationShowsTheAssignedCar() {
        AppRunner.server();
        // The car JSON travels inside the notification extras under the key "androidNotification
        // extras key". Opening the notification starts OnlineCarMapActivity from the application
        // context, and that screen shows the tip and arrived_btn at once.
        JsonObject car = new JsonObject();
        car.addProperty("orderNumber", "CAR7");
        car.addProperty("carState", 1);
        car.addProperty("carNumber", "陕E54321");
        car.addProperty("driverName", "李");
        JsonObject extras = new JsonObject();
        extras.addProperty("androidNotification extras key", car.toString());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory("com.albenix.ronghancheng").putExtra(JPushInterface.EXTRA_EXTRA, extras.toString()));
        AppRunner.idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OnlineCarMapActivity.class.getName(), opened.getComponent().getClassName());
        OnlineCarMapActivity map = AppRunner.start(OnlineCarMapActivity.class, opened);
        assertEquals("请耐心等待陕E54321 李司机来接您", ((TextView) map.findViewById(R.id.online_tips)).getText().toString());
        assertEquals(View.VISIBLE, map.findViewById(R.id.arrived_btn).getVisibility());
    }
}
