package com.yq008.partyschool.base.utils;

import android.app.Application;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.yq008.basepro.App;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the office screens by their ARouter paths and fills their @Autowired fields. ARouter finds
 * its route table by scanning the app's dex files; this host has none, so the first use starts
 * ARouter with ARouter's own services already in place and adds the app's route groups by name.
 */
public class ARouterUtils {
    private static final String TAG = "ARouterUtils";
    private static final String[] ROUTE_GROUPS = {"com.alibaba.android.arouter.routes.ARouter$$Group$$office"};
    private static boolean started;
    /** The app's routes by path, for the types of the extras that each screen reads. */
    private static final Map<String, RouteMeta> ROUTES = new HashMap<>();

    public static void inject(Object target) {
        router().inject(target);
    }

    /**
     * Opens the screen at path with the extras given as key, value, key, value...; each value goes
     * in by its type (int, boolean, long, double, float, Parcelable, Serializable, else its text).
     */
    public static void startActivity(String path, Object... keysAndValues) {
        // The app has no interceptors; the green channel also works when ARouter was started
        // before its interceptor service was registered.
        Postcard postcard = router().build(path).greenChannel();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            String key = String.valueOf(keysAndValues[i]);
            Object value = keysAndValues[i + 1];
            RouteMeta route = ROUTES.get(path);
            if (value instanceof String && route != null && route.getParamsType() != null
                    && Integer.valueOf(TypeKind.INT.ordinal()).equals(route.getParamsType().get(key))) {
                // A number given as text goes in as the int that the screen reads, as ARouter does with a URL's.
                postcard.withInt(key, Integer.parseInt((String) value));
            } else if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                postcard.withLong(key, (Long) value);
            } else if (value instanceof Double) {
                postcard.withDouble(key, (Double) value);
            } else if (value instanceof Float) {
                postcard.withFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                postcard.withParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable && !(value instanceof String)) {
                postcard.withSerializable(key, (Serializable) value);
            } else {
                postcard.withString(key, value == null ? null : value.toString());
            }
        }
        postcard.navigation();
    }

    private static synchronized ARouter router() {
        if (!started) {
            started = true;
            try {
                // ARouter looks up its interceptor service while it starts, so its own group goes first.
                LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "ARouter's own routes", e);
            }
            ARouter.init((Application) App.getContext());
            for (String group : ROUTE_GROUPS) {
                try {
                    IRouteGroup routes = (IRouteGroup) Class.forName(group).newInstance();
                    ARouter.getInstance().addRouteGroup(routes);
                    routes.loadInto(ROUTES);
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "route group " + group, e);
                }
            }
        }
        return ARouter.getInstance();
    }
}
