package com.callato;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test helper: creates backend data through its endpoints (register, session, circuits). */
final class Seed
{
	/** Calls an endpoint under callato.rootUrl; returns the JSON answer, null for 204. Throws on an error. */
	static JsonObject call(String method, String path, JsonObject body) throws Exception
	{
		HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("callato.rootUrl") + "everycircuitapi/v1/" + path).openConnection();
		c.setRequestMethod(method);
		if (body != null)
		{
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/json");
			try (OutputStream o = c.getOutputStream()) { o.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
		}
		if (c.getResponseCode() >= 400) throw new IllegalStateException(path + ": " + new String(c.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
		return c.getResponseCode() == 204 ? null : JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	static JsonObject json(Object... keysAndValues)
	{
		JsonObject o = new JsonObject();
		for (int i = 0; i < keysAndValues.length; i += 2)
			if (keysAndValues[i + 1] instanceof Number) o.addProperty((String) keysAndValues[i], (Number) keysAndValues[i + 1]);
			else if (keysAndValues[i + 1] instanceof JsonObject) o.add((String) keysAndValues[i], (JsonObject) keysAndValues[i + 1]);
			else o.addProperty((String) keysAndValues[i], (String) keysAndValues[i + 1]);
		return o;
	}

	/** Registers name (e-mail name@example.com, password "secret1") and returns a signed-in session id. */
	static String user(String name) throws Exception
	{
		call("POST", "registerUser", json("username", name, "email", name + "@example.com", "password", "secret1"));
		return call("GET", "sessionbackend?email=" + name + "%40example.com&password=secret1", null).get("theId").getAsString();
	}

	/** Saves a circuit (privacy 0 private, 1 public, 2 unlisted) and returns its id. */
	static String circuit(String session, String title, String description, int privacy) throws Exception
	{
		return call("PUT", "circuitbackend/" + session, json("title", title, "description", json("value", description), "privacyStatus", privacy)).get("id").getAsString();
	}
}
