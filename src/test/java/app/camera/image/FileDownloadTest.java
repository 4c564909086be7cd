package app.camera.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    /** A downloaded picture is written to its file chunk by chunk; only the last chunk reports it done, at 100%. */
    @Test
    public void bodyIsWrittenAndTheLastChunkReportsDone() throws Exception {
        byte[] picture = new byte[2500];
        for (int i = 0; i < picture.length; i++) picture[i] = (byte) i;
        Request request = new Request.Builder().url("http://localhost/p.jpg").build();
        Response response = new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(picture, null)).build();
        File file = File.createTempFile("wallpaper", ".jpg");
        List<String> progress = new ArrayList<>();

        new FileDownloadCallback(file, new byte[1024], new Ref.IntRef(), (percent, done) -> {
            progress.add(percent + ":" + done);
            return kotlin.Unit.INSTANCE;
        }).onResponse(new OkHttpClient().newCall(request), response);

        assertArrayEquals(picture, Files.readAllBytes(file.toPath()));
        assertEquals("[40:false, 81:false, 100:true]", progress.toString());
    }
}
