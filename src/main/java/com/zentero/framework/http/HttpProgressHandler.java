package com.zentero.framework.http;

/**
 * Told how far a request body has been written, by MultipartEntity; handed in by its caller.
 */
public interface HttpProgressHandler {
	void sendRequestProgressMessage(int bytesWritten, int totalLength);
}
