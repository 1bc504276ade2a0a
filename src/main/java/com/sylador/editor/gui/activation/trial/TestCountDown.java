/*
 * Turns a trial allowance and the time used, both in minutes, into whole days left. main runs the
 * same formula inline for a one-day limit with nothing elapsed. Both paths write the result into
 * the shared static noOfDaysLeft.
 */
package com.sylador.editor.gui.activation.trial;

public class TestCountDown {

	public static long noOfDaysLeft = -1;
	
	public static long countNoOfDaysLeft(long trialLimit, long trailMinuteElapsed) {
		
		long totalDays = trialLimit;
	
	long remReminder = totalDays - trailMinuteElapsed;
	long decideUpRound = 0;
		// A partly used trial rounds up: with a limit of 20160 and 100 elapsed, 20060 remain,
		// which is 13 whole days plus one, so 14. Unused or overrun trials use truncating
		// division, so -100 remaining gives 0.
		if (totalDays > remReminder && remReminder > 0) {

		// minutes beyond whole days (1440 minutes per day)
		long extraSeconds = remReminder % 1440;

		if ((extraSeconds > 0 && extraSeconds < 1440) || extraSeconds == 0)
			decideUpRound = 1;
		noOfDaysLeft = (remReminder / 1440) + decideUpRound;
		} else {
			noOfDaysLeft = (remReminder / 1440);
		}

	System.out.println("noOfDaysLeft :: " + noOfDaysLeft);
	return noOfDaysLeft;
}

public static void main(String[] args) {

	long trialLimit = 24 * 60;

	long trailMinuteElapsed = 0;
	
	long totalDays = trialLimit;
	// With nothing elapsed the remainder equals the limit, so the else branch gives 1440 / 1440 =
	// 1.
	long remReminder = totalDays - trailMinuteElapsed;
	long decideUpRound = 0;
	if (totalDays > remReminder && remReminder > 0) {

		// minutes beyond whole days (1440 minutes per day)
		long extraSeconds = remReminder % 1440;

		if ((extraSeconds > 0 && extraSeconds < 1440) || extraSeconds == 0)
			decideUpRound = 1;
		noOfDaysLeft = (remReminder / 1440) + decideUpRound;
	} else {
		noOfDaysLeft = (remReminder / 1440);
	}

	System.out.println("noOfDaysLeft :: " + noOfDaysLeft);

	
}
}
