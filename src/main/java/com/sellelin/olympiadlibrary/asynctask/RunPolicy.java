package com.sellelin.olympiadlibrary.asynctask;

/**
 * Chosen per execute() call; the policies differ only in when the held task is replaced.
 */
public enum RunPolicy {

	/**
	 * If there is no task or it has finished, then a new one will start
	 */
	RUN_IF_NOT_EXIST,

	/**
	 * If there is no task or its result was delivered, then the last task is
	 * cancelled and a new one will start
	 */
	RUN_IF_RESULT_RECEIVE,

	/**
	 * It will cancel not finished task (not matter the result was delivered or
	 * not) and start new one
	 */
	CANCEL_LAST_AND_RUN;

}
