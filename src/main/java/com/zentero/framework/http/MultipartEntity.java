/*
 * Builds a multipart/form-data HTTP request body and reports upload progress while it is written.
 * Text and stream parts are serialized at once into an in-memory buffer. File parts keep only a
 * pre-rendered header and a File, and the file is read when the body is written. writeTo sends the
 * buffer, then each file part in the order added, then the closing boundary, and passes running
 * byte counts to an optional progress handler. getContentLength sums the same pieces, so every
 * part that writes bytes must also be counted there.
 */
package com.zentero.framework.http;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import com.zentero.framework.LogUtil;

class MultipartEntity implements HttpEntity {
	private static final String TAG = "HttpMultipartEntity";

	/**
	 * Non-static so its header can use the enclosing entity's boundaryLine and its writeTo can
	 * report through the entity's updateProgress.
	 */
	private class FileParam {
		private byte[] header;
		private File file;

		public FileParam(String fieldname, File file, String fileName,
				String fileType) {
			// The header is rendered once here; the file itself is not touched until writeTo.
			this.header = createHeader(fieldname, fileName, fileType);
			this.file = file;
		}

		private byte[] createHeader(String fieldname, String fileName,
				String fileType) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			// Layout is boundary line, Content-Disposition with filename, Content-Type, transfer
			// encoding, then a bare CRLF that ends the headers. On an exception, whatever was
			// written so far becomes the header.
			try {
				baos.write(boundaryLine);
				baos.write(contentDispositionFileHeader(fieldname, fileName));
				baos.write(contentTypeHeader(fileType));
				baos.write(CONTENT_TRANSFER_ENCODING_8BIT);
				baos.write(CRLF);
			} catch (IOException e) {
				LogUtil.e(TAG,
						"FileParam createHeader to RequestParamBufferStream exception",
						e);
			}
			return baos.toByteArray();
		}

		public long getLength() {
			// Must equal exactly what writeTo sends (header + file bytes + trailing CRLF), or the
			// declared Content-Length will not match the body.
			return file.length() + CRLF.length + header.length;
		}

		public void writeTo(OutputStream outstream) throws IOException {
			outstream.write(header);
			updateProgress(header.length);
			// The file is opened anew on every call, so writing the entity twice rereads it.
			FileInputStream fis = new FileInputStream(file);
			byte[] tmp = new byte[4096];
			int l;
			try {
				// Copies 4096 bytes at a time and reports each chunk, so progress moves during a
				// large file.
				while ((l = fis.read(tmp)) != -1) {
					outstream.write(tmp, 0, l);
					updateProgress(l);
				}
			} finally {
				try {
					fis.close();
				} catch (IOException e) {
					LogUtil.d(TAG, "Cannot close input stream", e);
				}
			}
			// The trailing CRLF closes this part before the next boundary line or the end
			// boundary.
			outstream.write(CRLF);
			updateProgress(CRLF.length);
			outstream.flush();
		}
	}

	private static final byte[] CRLF = "\r\n".getBytes();
	private static final byte[] CONTENT_TRANSFER_ENCODING_8BIT = "Content-Transfer-Encoding: 8bit\r\n"
			.getBytes();
	static final String CONTENT_TYPE_OCTET_STREAM = "application/octet-stream";

	/**
	 * Holds every text and stream part fully serialized, in the order they were added.
	 */
	private ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	/**
	 * Raw list of FileParam; callers cast each element when iterating.
	 */
	private List fileParams = new ArrayList();

	private String boundary = UUID.randomUUID().toString();

	private byte[] boundaryLine;
	private byte[] endBoundaryLine;
	/**
	 * Both counters are reset at the start of each writeTo. Progress values are kept as int.
	 */
	private int bytesWritten;
	private int totalLength;

	private HttpProgressHandler listener;

	MultipartEntity(HttpProgressHandler listener) {
		// The part separator is "--" plus boundary plus CRLF. The end marker adds "--" before the
		// CRLF, so with a 36-character UUID it is 42 bytes.
		boundaryLine = ("--" + boundary + "\r\n").getBytes();
		endBoundaryLine = ("--" + boundary + "--\r\n").getBytes();

		this.listener = listener;
	}

	/**
	 * Adds to the running total before notifying, so the listener gets a cumulative count, not the
	 * chunk size. Example: a 200-byte buffer, then a 4096-byte chunk, reports 200 and then 4296.
	 */
	private void updateProgress(int count) {
		bytesWritten += count;
		if (listener != null) {
			listener.sendRequestProgressMessage(this.bytesWritten,
					this.totalLength);
		}
	}

	private byte[] contentTypeHeader(String type) {
		String header = "Content-Type: " + type + "\r\n";
		return header.getBytes();
	}

	private byte[] contentDispositionHeader(String name) {
		String header = "Content-Disposition: form-data; name=\"" + name
				+ "\"\r\n";
		return header.getBytes();
	}

	private byte[] contentDispositionFileHeader(String fieldName,
			String fileName) {
		String header = "Content-Disposition: form-data; name=\"" + fieldName
				+ "\"; filename=\"" + fileName + "\"\r\n";
		return header.getBytes();
	}

	void addFileParam(String fieldname, File file, String fileName,
			String fileType) {
		fileParams.add(new FileParam(fieldname, file, fileName, fileType));
	}

	void addTextParam(String name, String value) {
		addParamWithType(name, value, "text/plain; charset=UTF-8");
	}

	/**
	 * Reads the whole stream into the buffer now and closes it, even when reading fails, so the
	 * stream cannot be used afterwards.
	 */
	void addStreamParam(String fieldName, String fileName, InputStream is,
			String fileType) throws IOException {
		buffer.write(boundaryLine);
		buffer.write(contentDispositionFileHeader(fieldName, fileName));
		buffer.write(contentTypeHeader(fileType));
		buffer.write(CONTENT_TRANSFER_ENCODING_8BIT);
		// This blank line separates the part headers from the stream's bytes.
		buffer.write(CRLF);
		byte[] tmpBuffer = new byte[4096];
		try {
			for (int len = -1; (len = is.read(tmpBuffer)) != -1;) {
				buffer.write(tmpBuffer, 0, len);
			}
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				LogUtil.d(TAG, "Cannot close input stream", e);
			}
		}
		buffer.write(CRLF);
		buffer.flush();
	}

	/**
	 * The value is always encoded as UTF-8. Unlike file parts, no transfer-encoding header is
	 * written.
	 */
	void addParamWithType(String name, String value, String type) {
		try {
			buffer.write(boundaryLine);
			buffer.write(contentDispositionHeader(name));
			buffer.write(contentTypeHeader(type));
			buffer.write(CRLF);
			buffer.write(value.getBytes("UTF-8"));
			buffer.write(CRLF);
		} catch (IOException e) {
			LogUtil.e(TAG, "addParam to RequestParamBufferStream exception", e);
		}
	}

	public void consumeContent() throws IOException {
	}

	/**
	 * Renders the whole body into memory through writeTo, so it also resets the counters and fires
	 * progress callbacks.
	 */
	public InputStream getContent() throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		writeTo(body);
		return new ByteArrayInputStream(body.toByteArray());
	}

	public Header getContentEncoding() {
		return null;
	}

	/**
	 * Example: 300 buffered bytes plus one file part of 1000 bytes (header, content and CRLF) plus
	 * the 42-byte end boundary gives 1342.
	 */
	public long getContentLength() {
		long length = buffer.size();

		for (Iterator iter = fileParams.iterator(); iter.hasNext();) {
			FileParam fp = (FileParam) iter.next();
			long fileLength = fp.getLength();

			// A negative part length makes the whole length -1, which marks it as unknown.
			if (fileLength < 0) {
				LogUtil.e(TAG, "get FileParam length failed.");
				return -1;
			}
			length += fileLength;
		}

		length += endBoundaryLine.length;
		return length;
	}

	public Header getContentType() {
		return new BasicHeader("Content-Type",
				"multipart/form-data; boundary=" + boundary);
	}

	public boolean isChunked() {
		return false;
	}

	/**
	 * Repeatable because the buffer is kept and file parts reopen their files on each write.
	 */
	public boolean isRepeatable() {
		return true;
	}

	public boolean isStreaming() {
		return false;
	}

	public void writeTo(OutputStream outstream) throws IOException {

		bytesWritten = 0;
		totalLength = (int) getContentLength();

		// Buffered text and stream parts are written before all file parts, whatever order the add
		// methods were called in.
		buffer.writeTo(outstream);
		// The whole buffer is reported as one progress step.
		updateProgress(buffer.size());
		for (Iterator iter = fileParams.iterator(); iter.hasNext();) {
			FileParam fp = (FileParam) iter.next();
			fp.writeTo(outstream);
		}
		outstream.write(endBoundaryLine);
		updateProgress(endBoundaryLine.length);
	}

}
