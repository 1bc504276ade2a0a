/*
 * Stand-in for the maker's licence, activation and trial servlets (ScoreActivatorServlet,
 * ScoreReactivatorServlet, HB365ExpiryStatusServlet, RetriveEmailIDOfBuyerServlet,
 * TrailPeriodServlet, Edu365PeriodServlet, ExpireEdu365Servlet, CheckExtentionStatusV2_3_cServlet,
 * UpdateMidTrialDateV2_3_cServlet, UpdateTrialExpiredStatusServlet,
 * ForwardSurveyV2_3_cLinkServlet). It always refuses: no key activates, no trial or extension is
 * granted and no Educational 365 licence exists. What each request reports is recorded in
 * licence.txt; no key is recorded and no mail is sent.
 */
package stubs.server;

import com.sun.net.httpserver.HttpsServer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

class LicenceServer {
	/** The date format the editor parses the trial dates with. */
	private static final String DATE_FORMAT = "yy-MM-dd hh:mm:ss";
	/**
	 * Every trial is reported as begun on the first day of this server's calendar with no minutes
	 * granted, so it is over whatever the time (the editor's format drops AM/PM, so a recent start
	 * date could read as later than now).
	 */
	private static final String TRIAL_START = "70-01-01 12:00:00";
	private static final String TRIAL_MINUTES = "0";

	/** Machines that have asked for their first-run information, by version and mac id. */
	private static final Set<String> seen = new HashSet<String>();

	static void register(HttpsServer server) {
		refuse(server, "ScoreActivatorServlet", "activation", "false", "problem", "Invalid Product Key");
		refuse(server, "ScoreReactivatorServlet", "activation", "false", "problem", "Invalid Product Key");
		refuse(server, "HB365ExpiryStatusServlet", "HB365ExpiryStatus", "true");
		refuse(server, "RetriveEmailIDOfBuyerServlet", "isMailSendSuccessfully", "false");
		refuse(server, "CheckExtentionStatusV2_3_cServlet", "is7DayTrialExtended", "true");
		refuse(server, "ForwardSurveyV2_3_cLinkServlet", "isSurveyLinkMailSendToTrialUser", "false");
		refuse(server, "UpdateMidTrialDateV2_3_cServlet");
		refuse(server, "UpdateTrialExpiredStatusServlet");
		refuse(server, "ExpireEdu365Servlet");
		ServerStandIn.serve(server, "/app/TrailPeriodServlet", new ServerStandIn.Servlet() {
			public Object answer(Object request) {
				HashMap<String, String> answer = recorded("TrailPeriodServlet", request);
				if ("firstRunInfo".equals(ServerStandIn.text(request, "command"))) {
					answer.put("firstRunDate", TRIAL_START);
					answer.put("v2_3_ctrialMinutes", TRIAL_MINUTES);
				}
				return answer;
			}
		});
		// No Educational 365 licence is known, so its answer has no activation date.
		refuse(server, "Edu365PeriodServlet");
	}

	/** Serves a servlet that records each request and answers with the given keys and values. */
	private static void refuse(HttpsServer server, final String name, final String... keysAndValues) {
		ServerStandIn.serve(server, "/app/" + name, new ServerStandIn.Servlet() {
			public Object answer(Object request) {
				HashMap<String, String> answer = recorded(name, request);
				for (int i = 0; i < keysAndValues.length; i += 2) {
					answer.put(keysAndValues[i], keysAndValues[i + 1]);
				}
				return answer;
			}
		});
	}

	/**
	 * Records the request and starts its answer: the server's date, and for a first-run question
	 * whether this machine has asked before.
	 */
	private static synchronized HashMap<String, String> recorded(String name, Object request) {
		String mac = ServerStandIn.text(request, "mac_id") + ServerStandIn.text(request, "macid");
		String command = ServerStandIn.text(request, "command");
		ServerStandIn.record("licence.txt", name + " command=" + command + " mac=" + mac + " version="
				+ ServerStandIn.text(request, "version") + " receiver=" + ServerStandIn.text(request, "receiver"));
		HashMap<String, String> answer = new HashMap<String, String>();
		answer.put("currServerDate", ServerStandIn.now(DATE_FORMAT));
		if ("firstRunInfo".equals(command)) {
			answer.put("isFirstRun", String.valueOf(seen.add(ServerStandIn.text(request, "version") + mac)));
		}
		return answer;
	}
}
