/*
 * Supplies the app-wide data objects. Prefs feeds both the user header added to each request and
 * the base URL. Moshi and the OkHttp client feed one Retrofit, which creates the services that the
 * repositories wrap.
 */
package com.dratelin.di;

import android.app.Application;

import com.dratelin.data.models.user.User;
import com.dratelin.data.moshi.AppMoshi;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.attachment.AttachmentService;
import com.dratelin.data.repositories.sms.SmsRepository;
import com.dratelin.data.repositories.sms.SmsService;
import com.dratelin.data.repositories.user.UserRepository;
import com.squareup.moshi.Moshi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The data layer: settings, JSON, the network stack to the school server and the repositories.
 */
@Module
public abstract class DataModule {

    /**
     * One Prefs shared by the client, Retrofit and UserRepository.
     */
    @Provides
    @Singleton
    public static Prefs providePrefs(Application application) {
        return new Prefs(application);
    }

    @Provides
    @Singleton
    public static Moshi provideMoshi() {
        return AppMoshi.create();
    }

    /**
     * Every request names the signed-in user in a "User-Id" header.
     */
    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient(Prefs prefs) {
        // The interceptor reads the user on every request, so signing in or out takes effect
        // without rebuilding the client. When nobody is signed in, the request goes out unchanged.
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    User user = prefs.getUser();
                    Request request = chain.request();
                    // header() replaces any User-Id already on the request rather than adding a
                    // second one.
                    return chain.proceed(user == null ? request
                            : request.newBuilder().header("User-Id", user.getId()).build());
                })
                .build();
    }

    /**
     * The server address is the {@link Prefs#getBaseUrl()} setting at the time of first use.
     */
    @Provides
    @Singleton
    public static Retrofit provideRetrofit(Prefs prefs, OkHttpClient client, Moshi moshi) {
        // Retrofit's builder throws if the stored URL is not a valid http(s) URL or its path does
        // not end in "/". Replies are decoded with the Moshi from provideMoshi.
        return new Retrofit.Builder()
                .baseUrl(prefs.getBaseUrl())
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build();
    }

    /**
     * retrofit.create builds the implementation of the interface's annotated methods; as a
     * singleton, each service is created once.
     */
    @Provides
    @Singleton
    public static SmsService provideSmsService(Retrofit retrofit) {
        return retrofit.create(SmsService.class);
    }

    @Provides
    @Singleton
    public static AttachmentService provideAttachmentService(Retrofit retrofit) {
        return retrofit.create(AttachmentService.class);
    }

    /**
     * Each repository receives the singleton service it wraps.
     */
    @Provides
    @Singleton
    public static SmsRepository provideSmsRepository(SmsService smsService) {
        return new SmsRepository(smsService);
    }

    @Provides
    @Singleton
    public static AttachmentRepository provideAttachmentRepository(AttachmentService attachmentService) {
        return new AttachmentRepository(attachmentService);
    }

    @Provides
    @Singleton
    public static UserRepository provideUserRepository(Prefs prefs) {
        return new UserRepository(prefs);
    }

    /**
     * The value of the base classes' "dummy" injections; nothing reads it.
     */
    @Provides
    public static String provideDummy() {
        // Unscoped, so Dagger calls this for every injection that asks for a String.
        return "dummy";
    }
}
