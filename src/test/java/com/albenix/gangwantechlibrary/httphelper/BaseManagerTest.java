/*
 * Each test logs its user in on the legacy screen, starts a MineHelper call with a callback that
 * records what arrived in outcomes and parsed, then drives the main looper until an outcome shows
 * up and checks it. The third test skips the server and feeds JsonProcessor a reply directly.
 */
package com.albenix.gangwantechlibrary.httphelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;

import cz.msebera.android.httpclient.Header;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseManager's reply handling (HttpUtil → JsonProcessor → JsonEntity → OnJsonCallBack) through the family phone
 * calls of MineHelper (job 54): a success reply gives onResponse the parsed data, a refused one gives onError the
 * server's message, and no server at all gives "服务不可用".
 */
@RunWith(RobolectricTestRunner.class)
public class BaseManagerTest {

    /** What reached the callback: "response", "error:<message>". */
    private final List<String> outcomes = new ArrayList<>();
    /**
     * What onResponse last received: a String from addFamilyPhone, the list from getFamilyPhone;
     * callback() resets it to null.
     */
    private Object parsed;

    @Test
    public void replyGivesParsedDataToOnResponseOrServerMessageToOnError() {
        openScreen();
        // The callback() argument is evaluated before the request starts, so outcomes is already
        // empty when the reply can arrive.
        MineHelper.addFamilyPhone("妈妈", "13900070101", callback());
        await();
        assertEquals(List.of("response"), outcomes);
        assertEquals("保存成功", parsed);

        // This anonymous callback does not clear outcomes as callback() does; without this line
        // the earlier "response" would satisfy await at once. Only onResponse is overridden, so an
        // error reply adds no outcome and await fails after its wait.
        outcomes.clear();
        MineHelper.getFamilyPhone(new OnJsonCallBack<List<FamilyPhone>>() {
            @Override
            public void onResponse(List<FamilyPhone> familyPhones) {
                parsed = familyPhones;
                outcomes.add("response");
            }
        });
        await();
        // The user's list may hold other entries from earlier calls in this JVM, so a match
        // anywhere in it is enough.
        boolean found = false;
        for (FamilyPhone phone : (List<FamilyPhone>) parsed) {
            found |= "13900070101".equals(phone.getPhone()) && "妈妈".equals(phone.getFamilyName()) && !phone.getId().isEmpty();
        }
        assertTrue("the saved number comes back as a FamilyPhone", found);

        // Empty name and phone are refused by the server, and its message reaches onError.
        MineHelper.addFamilyPhone("", "", callback());
        await();
        assertEquals(List.of("error:请填写姓名和电话"), outcomes);
    }

    @Test
    public void noServerGivesServiceUnavailable() throws Exception {
        openScreen();
        String server = System.getProperty(ServerSetting.PROPERTY);
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + closed);
        try {
            MineHelper.addFamilyPhone("爸爸", "13900070102", callback());
            await();
        } finally {
            System.setProperty(ServerSetting.PROPERTY, server);
        }
        assertEquals(List.of("error:服务不可用"), outcomes);
    }

    @Test
    public void emptySuccessReplyReachesTheCallback() {
        List<JsonEntity> got = new ArrayList<>();
        // a reply with no body at all, as 204 gives
        new JsonProcessor() {
            @Override
            public void process(JsonEntity entity) {
                got.add(entity);
            }
        }.onSuccess(204, new Header[0], null);
        assertEquals(1, got.size());
        assertEquals("服务不可用", got.get(0).getMessage());
    }

    /** The helpers read the user id through CacheHelper: a user of this test's own logs in on the legacy login screen. */
    private static void openScreen() {
        // legacyLogin registers the phone only the first time this JVM sees it; later calls just
        // log in.
        AppRunner.legacyLogin("13900070100");
    }

    private void await() {
        // waitUntil drives the looper for up to 15 s of real time and returns false if no outcome
        // arrived.
        assertTrue(AppRunner.waitUntil(() -> !outcomes.isEmpty()));
    }

    /**
     * Each call empties outcomes and parsed, so whatever await sees came from the callback
     * returned here.
     */
    private OnJsonCallBack<String> callback() {
        outcomes.clear();
        parsed = null;
        return new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                parsed = s;
                outcomes.add("response");
            }

            @Override
            public void onError(String error) {
                outcomes.add("error:" + error);
            }
        };
    }
}
