/*
 * Builds a multipart entity from a file part, a text part and a stream part, added in that order,
 * then writes it to memory. The test checks three things: the declared length and the last
 * progress report both match the bytes written, the parts come out as text, then stream, then
 * file, and the body ends with the closing boundary.
 */
package com.zentero.framework.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class MultipartEntityTest {
	@Test
	public void bufferedPartsComeBeforeFilesAndTheLengthIsWhatIsWritten() throws Exception {
		// The lambda can only capture effectively final locals, so an array holds the last written
		// and total values it reports.
		int[] progress = new int[2];
		MultipartEntity entity = new MultipartEntity((written, total) -> {
			progress[0] = written;
			progress[1] = total;
		});
		File file = File.createTempFile("part", ".txt");
		Files.write(file.toPath(), "file body".getBytes(StandardCharsets.UTF_8));
		// The file part is added first, yet the asserts below expect it to be written last.
		entity.addFileParam("upload", file, "a.txt", MultipartEntity.CONTENT_TYPE_OCTET_STREAM);
		entity.addTextParam("name", "value");
		entity.addStreamParam("stream", "b.bin", new ByteArrayInputStream("stream body".getBytes()), "image/png");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		entity.writeTo(out);
		String body = out.toString("UTF-8");
		// The boundary is read back from the Content-Type value, taking the text after
		// "boundary=".
		String boundary = entity.getContentType().getValue().split("boundary=")[1];

		assertEquals(entity.getContentLength(), out.size());
		// The final progress report must equal the whole body, in both its written and total
		// fields.
		assertEquals(out.size(), progress[0]);
		assertEquals(out.size(), progress[1]);
		assertTrue(body.startsWith("--" + boundary + "\r\nContent-Disposition: form-data; name=\"name\"\r\n"));
		assertTrue(body.indexOf("\r\n\r\nvalue\r\n") < body.indexOf("filename=\"b.bin\""));
		// These positions chain the order: the text value comes before the stream part, which
		// comes before the file part.
		assertTrue(body.indexOf("stream body") < body.indexOf("filename=\"a.txt\""));
		assertTrue(body.endsWith("file body\r\n--" + boundary + "--\r\n"));
	}
}
