package com.zenrato.shachi.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.ApiProviderImpl;
import app.model.Post;
import app.model.Rating;
import app.model.Server;
import app.model.ServerType;
import com.zenrato.shachi.data.post.PostRepository;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.BoardServer;

@RunWith(RobolectricTestRunner.class)
public class PostRepositoryTest {
    static BoardServer board;
    final PostRepository repository = new PostRepository(new ApiProviderImpl());

    @BeforeClass
    public static void start() throws Exception {
        board = BoardServer.start();
    }

    @AfterClass
    public static void stop() {
        board.close();
    }

    interface Suspending<T> {
        Object call(Continuation<? super T> continuation);
    }

    static <T> T run(Suspending<T> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.call(continuation));
    }

    static Server server(ServerType type, String login, String password) {
        return new Server(7, type, type.name(), board.url(type.name().toLowerCase()), login, password);
    }

    @Test
    public void readsAPageOfPostsNarrowedByATagForEachKind() throws Exception {
        for (ServerType type : ServerType.values()) {
            Server server = server(type, BoardServer.LOGIN, BoardServer.PASSWORD);
            List<Post> posts = new ArrayList<>();
            for (int page = 1; page <= 3; page++) {
                int p = page;
                posts.addAll(run(c -> repository.getPosts(server, "blue_sky", p, 2, c)));
            }
            List<Integer> ids = new ArrayList<>();
            for (Post post : posts) {
                ids.add(post.postId);
                assertTrue(type.name(), List.of(post.tags.split(" ")).contains("blue_sky"));
                assertEquals(7, post.serverId);
            }
            assertEquals(type.name(), List.of(112, 108, 106, 103, 101), ids);
            Post first = posts.get(0);
            assertEquals(type.name(), server.postUrl(112), first.postUrl);
            assertEquals(type.name(), Rating.Safe, first.rating);
            assertEquals(type.name(), 1080, first.height);
            assertTrue(type.name(), first.fileUrl.endsWith(".jpg"));
        }
    }

    @Test
    public void readsAPostsDetail() throws Exception {
        for (ServerType type : ServerType.values()) {
            Post post = run(c -> repository.getPost(server(type, null, null), 110, c));
            assertNotNull(type.name(), post);
            assertEquals(type.name(), "cat kuro_the_cat harbor_story", post.tags);
            assertEquals(type.name(), Integer.valueOf(88), post.score);
            assertNull(type.name(), run(c -> repository.getPost(server(type, null, null), 999, c)));
        }
    }

    @Test
    public void testsTheConnection() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        for (ServerType type : ServerType.values()) {
            assertNull(type.name(), run(c -> repository.testConnection(server(type, BoardServer.LOGIN, BoardServer.PASSWORD), c)));
            Server unreachable = new Server(7, type, "x", "http://127.0.0.1:" + closedPort + "/", null, null);
            String reason = run(c -> repository.testConnection(unreachable, c));
            assertTrue(type.name() + ": " + reason, reason.contains("Failed to connect"));
            assertEquals(type.name(), "HTTP 401 Unauthorized",
                    run(c -> repository.testConnection(server(type, BoardServer.LOGIN, "wrong"), c)));
        }
    }
}
