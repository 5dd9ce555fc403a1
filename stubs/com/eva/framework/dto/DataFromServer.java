// Stand-in for the eva toolkit's (com.eva.*) server answer: a success flag and the returned value.
package com.eva.framework.dto;

public class DataFromServer {
	private boolean success;
	private Object returnValue;

	public DataFromServer() {
	}

	public DataFromServer(boolean success, Object returnValue) {
		this.success = success;
		this.returnValue = returnValue;
	}

	public static DataFromServer createDefaultFailed() {
		return new DataFromServer(false, null);
	}

	public boolean isSuccess() {
		return success;
	}

	public Object getReturnValue() {
		return returnValue;
	}
}
