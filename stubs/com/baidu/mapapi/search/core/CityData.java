// Part of the stand-in for the Baidu search SDK (not served by any registry): the map data that its searches answer
// from, read once from com/baidu/mapapi/search/hancheng.json on the class path (one city: its named places, its bus
// stations and its bus lines with their stations in order). Each line runs both ways; a line's direction is part of
// its uid ("1路#0" from the first station to the last, "1路#1" back).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CityData {
    private static final String RESOURCE = "/com/baidu/mapapi/search/hancheng.json";

    /** A named place or bus station. */
    public static final class Place {
        public final String name;
        public final String address;
        public final LatLng location;
        public final boolean station;
        final List<String> lines = new ArrayList<>();

        Place(String name, String address, LatLng location, boolean station) {
            this.name = name;
            this.address = address;
            this.location = location;
            this.station = station;
        }
    }

    /** A bus line in one direction. */
    public static final class Line {
        public final String name;
        public final String uid;
        public final List<Place> stations;
        public final String first;
        public final String last;
        public final float price;

        Line(String name, String uid, List<Place> stations, String first, String last, float price) {
            this.name = name;
            this.uid = uid;
            this.stations = stations;
            this.first = first;
            this.last = last;
            this.price = price;
        }

        /** The name as the search shows it: "1路(火车站-司马迁祠景区)". */
        public String title() {
            return name + "(" + stations.get(0).name + "-" + stations.get(stations.size() - 1).name + ")";
        }
    }

    private static CityData instance;

    private final String city;
    private final List<Place> places = new ArrayList<>();
    private final List<Line> lines = new ArrayList<>();

    private CityData(JsonObject data) {
        city = data.get("city").getAsString();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject o = e.getAsJsonObject();
            places.add(new Place(o.get("name").getAsString(), o.get("address").getAsString(), point(o), false));
        }
        Map<String, Place> stations = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject o = e.getAsJsonObject();
            String name = o.get("name").getAsString();
            stations.put(name, new Place(name, null, point(o), true));
        }
        for (JsonElement e : data.getAsJsonArray("lines")) {
            JsonObject o = e.getAsJsonObject();
            String name = o.get("name").getAsString();
            List<Place> stops = new ArrayList<>();
            for (JsonElement s : o.getAsJsonArray("stations")) {
                Place stop = stations.get(s.getAsString());
                if (stop == null) {
                    throw new IllegalStateException(RESOURCE + ": line " + name + " names no station " + s);
                }
                stop.lines.add(name);
                stops.add(stop);
            }
            String first = o.get("first").getAsString();
            String last = o.get("last").getAsString();
            float price = o.get("price").getAsFloat();
            lines.add(new Line(name, name + "#0", stops, first, last, price));
            List<Place> back = new ArrayList<>(stops);
            Collections.reverse(back);
            lines.add(new Line(name, name + "#1", back, first, last, price));
        }
        places.addAll(stations.values());
    }

    private static LatLng point(JsonObject o) {
        return new LatLng(o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
    }

    public static synchronized CityData get() {
        if (instance == null) {
            try (InputStream in = CityData.class.getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException(RESOURCE + " is not on the class path");
                }
                instance = new CityData(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException(RESOURCE + ": " + e, e);
            }
        }
        return instance;
    }

    /** Whether a city name ("韩城", "韩城市"; none means any) is this data's city. */
    public boolean covers(String name) {
        if (name == null || name.isEmpty()) {
            return true;
        }
        return shortName(name).equals(shortName(city));
    }

    private static String shortName(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    /** The places, stations and lines (each direction) whose names contain the keyword, in the data's order. */
    public List<PoiInfo> named(String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim();
        for (Place place : places) {
            if (place.name.contains(key)) {
                found.add(poi(place));
            }
        }
        for (Line line : lines) {
            if (line.name.contains(key)) {
                PoiInfo poi = new PoiInfo();
                poi.name = line.title();
                poi.address = stationNames(line);
                poi.city = city;
                poi.uid = line.uid;
                poi.location = line.stations.get(0).location;
                poi.type = PoiInfo.POITYPE.BUS_LINE;
                found.add(poi);
            }
        }
        return found;
    }

    /** The places and stations within radius metres of the point, from near to far. */
    public List<PoiInfo> near(LatLng point, int radius) {
        List<Place> inside = new ArrayList<>();
        for (Place place : places) {
            if (DistanceUtil.getDistance(point, place.location) <= radius) {
                inside.add(place);
            }
        }
        inside.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(point, p.location)));
        List<PoiInfo> found = new ArrayList<>();
        for (Place place : inside) {
            found.add(poi(place));
        }
        return found;
    }

    /**
     * The place a typed name stands for: the one of that name, else the one with the longest name that the text
     * holds ("韩城市金城大街18号" is on 金城大街); null when none.
     */
    public Place resolve(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String name = text.trim();
        Place best = null;
        for (Place place : places) {
            if (place.name.equals(name)) {
                return place;
            }
            if (name.contains(place.name) && (best == null || place.name.length() > best.name.length())) {
                best = place;
            }
        }
        return best;
    }

    public Line line(String uid) {
        for (Line line : lines) {
            if (line.uid.equals(uid)) {
                return line;
            }
        }
        return null;
    }

    /** Both directions of every line. */
    public List<Line> lines() {
        return lines;
    }

    private PoiInfo poi(Place place) {
        PoiInfo poi = new PoiInfo();
        poi.name = place.name;
        // a station's address lists the lines that stop there, as Baidu's does
        poi.address = place.station ? String.join(";", place.lines) : place.address;
        poi.city = city;
        poi.uid = place.name;
        poi.location = place.location;
        poi.type = place.station ? PoiInfo.POITYPE.BUS_STATION : null;
        return poi;
    }

    private static String stationNames(Line line) {
        List<String> names = new ArrayList<>();
        for (Place stop : line.stations) {
            names.add(stop.name);
        }
        return String.join(";", names);
    }
}
