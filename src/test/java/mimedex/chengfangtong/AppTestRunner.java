package mimedex.chengfangtong;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import standin.backend.BackendServer;

/**
 * Runs the app's tests under Robolectric with the backend stand-in started once, on a free port,
 * before any App or ApiManger class loads, and the app's base addresses pointed at it. The stand-in
 * and this runner (and Gson, whose JsonObject server.data() returns) are left out of Robolectric's class loader so
 * tests and app share the one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    /** null when api.url is already set: the start command (`run`) points the app at its own backend process. */
    public static final BackendServer SERVER = System.getProperty("api.url") == null ? startServer() : null;

    private static BackendServer startServer() {
        try {
            BackendServer server = BackendServer.start(0);
            String base = "http://127.0.0.1:" + server.getPort();
            System.setProperty("api.url", base + "/chengfangtong/");
            System.setProperty("api.url.hongbao", base);
            System.setProperty("api.url.zhibo", base);
            System.setProperty("img.url", base + "/");
            System.setProperty("vr.url", base + "/vr/");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.backend")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }
}
