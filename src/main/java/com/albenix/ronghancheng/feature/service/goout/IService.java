package com.albenix.ronghancheng.feature.service.goout;

import com.albenix.ronghancheng.component.widget.BusList;
import com.albenix.ronghancheng.component.widget.BusLocation;
import com.albenix.ronghancheng.component.widget.BusLogin;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The bus tracking service: sign in, then the bus groups (one per line) with their vehicles, then
 * the position of one vehicle.
 */
public interface IService {

    @GET("login")
    Call<BusLogin> login(@Query("username") String username, @Query("password") String password);

    @GET("groups")
    Call<BusList> getBusList(@Query("uid") int uid, @Query("uKey") String uKey);

    @GET("location")
    Call<BusLocation> getBusLocation(@Query("id") int id, @Query("vKey") String vKey);
}
