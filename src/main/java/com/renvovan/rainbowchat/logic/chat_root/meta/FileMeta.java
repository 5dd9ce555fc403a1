/*
 * Immutable content of a file or short-video message, fixed in the constructor. Senders store it
 * as Gson JSON in the message text, and the MD5 also names the file on the server.
 */
package com.renvovan.rainbowchat.logic.chat_root.meta;

/**
 * 文件（及短视频）消息的内容：文件名、MD5码、大小和本地路径。
 */
public class FileMeta
{
	private String fileName;
	private String fileMd5;
	private long fileLength;
	private String filePath;

	public FileMeta(String fileName, String fileMd5, long fileLength, String filePath)
	{
		this.fileName = fileName;
		this.fileMd5 = fileMd5;
		this.fileLength = fileLength;
		this.filePath = filePath;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileMd5() {
		return fileMd5;
	}

	public long getFileLength() {
		return fileLength;
	}

	public String getFilePath() {
		return filePath;
	}
}
