/*
 * Builds one HTTP client and service builder on the first call and caches both PaySdkApi and its
 * builder in static fields. The client gets a RequestInterceptor, and the builder gets the
 * JsonConverters converter factory and a call adapter factory. Later calls return the cached
 * service.
 */
package app.network;

import dk.a0_2;

import dl.y_2;

import java.util.concurrent.TimeUnit;

import httpconfig.JsonConverters;
import httpconfig.RequestInterceptor;

public final class ApiClient {

    public static y_2 retrofit;

    public static PaySdkApi apiService;

    public static PaySdkApi getApiService() {
        // The inner check reuses an existing builder when only the service is missing.
        if (apiService == null) {
            if (retrofit == null) {
                a0_2.a_2 builder = new a0_2.a_2();
                builder.f = true;
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(10L);
                builder.d(30L);
                builder.c(30L, unit);
                builder.a(new RequestInterceptor());

                a0_2 client = new a0_2(builder);
                y_2.b_2 retrofitBuilder = new y_2.b_2();
                retrofitBuilder.b = client;
                retrofitBuilder.a(JsonConverters.INSTANCE.converterFactory);
                fl.a_2 callAdapterFactory = fl.a_2.c();
                retrofitBuilder.d.add(callAdapterFactory);

                retrofit = retrofitBuilder.b();
            }

            apiService = retrofit.b(PaySdkApi.class);
        }

        return apiService;
    }
}
