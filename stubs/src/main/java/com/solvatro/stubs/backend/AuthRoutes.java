// Stand-in for the app's server: sign-in (Facebook, Google, emailed link), device registration,
// Facebook connect/disconnect and e-mail verification.
package com.solvatro.stubs.backend;

import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(BackendStandIn.Router r, Store s) {
        r.post("/v1/mobile/fb_token_login", c -> {
            JsonObject account = providerAccount(s, "facebook_accounts",
                    c.bodyString("fb_token", "access_token", "facebook_token", "token"));
            JsonObject user = s.userByField("fb_id", Store.str(account, "fb_id"));
            if (user == null) {
                user = s.userByField("email", Store.str(account, "email"));
            }
            if (user == null) {
                user = s.newUser(Store.str(account, "email"), Store.str(account, "first_name"),
                        Store.str(account, "last_name"));
                user.addProperty("is_email_verified", true);
                user.addProperty("fb_id", Store.str(account, "fb_id"));
                return signup(s, user);
            }
            user.addProperty("fb_id", Store.str(account, "fb_id"));
            return login(s, user);
        });

        r.post("/v3/auth/google", c -> {
            JsonObject account = providerAccount(s, "google_accounts",
                    c.bodyString("id_token", "token", "google_token", "access_token"));
            JsonObject user = s.userByField("google_id", Store.str(account, "google_id"));
            if (user == null) {
                user = s.userByField("email", Store.str(account, "email"));
            }
            if (user == null) {
                user = s.newUser(Store.str(account, "email"), Store.str(account, "first_name"),
                        Store.str(account, "last_name"));
                user.addProperty("is_email_verified", true);
                user.addProperty("google_id", Store.str(account, "google_id"));
                return signup(s, user);
            }
            user.addProperty("google_id", Store.str(account, "google_id"));
            return login(s, user);
        });

        // "Sends" the sign-in link: the token waits here for the app (or a test) to use it.
        r.post("/v1/signin_email", c -> {
            String email = c.bodyString("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Call.Fail(422, "Please enter a valid e-mail address");
            }
            s.pendingLogins.values().removeIf(email::equalsIgnoreCase);
            s.pendingLogins.put(Store.randomToken(), email);
            return Store.success("We have sent a sign-in link to " + email);
        });

        // The emailed link (solvatro://login/{token}) exchanged for an access token.
        r.post("/v1/mobile/app_token_login", c -> {
            String email = takeLoginToken(s, c.bodyString("app_token", "token"), false);
            JsonObject user = s.userByField("email", email);
            if (user == null) {
                throw new Call.Fail(404, "No account for this e-mail yet, please register");
            }
            user.addProperty("is_email_verified", true);
            return login(s, user);
        });

        // The emailed link (solvatro://register/{token}) with the new user's details.
        r.post("/v1/registration_email", c -> {
            String email = takeLoginToken(s, c.bodyString("token", "app_token"), true);
            JsonObject user = s.userByField("email", email);
            if (user == null) {
                user = s.newUser(email, c.bodyString("first_name"), c.bodyString("last_name"));
            }
            AccountRoutes.copyProfileFields(c, user);
            user.addProperty("is_email_verified", true);
            s.pendingLogins.remove(c.bodyString("token", "app_token"));
            return login(s, user);
        });

        r.post("/v1/mobile/device", c -> {
            JsonObject user = c.user();
            String udid = c.bodyString("udid", "device_id", "uuid");
            if (udid == null) {
                throw new Call.Fail(422, "udid is required");
            }
            JsonObject device = new JsonObject();
            device.addProperty("udid", udid);
            device.addProperty("device_type", c.bodyString("device_type", "platform"));
            device.addProperty("push_token", c.bodyString("push_token", "onesignal_id", "player_id"));
            device.addProperty("user_id", user == null ? null : user.get("id").getAsInt());
            String token = Store.randomToken();
            String expiry = java.time.Instant.parse(Store.now()).plusSeconds(365L * 24 * 3600).toString();
            device.addProperty("token", token);
            device.addProperty("expiry_date", expiry);
            s.devices.put(udid, device);
            JsonObject o = new JsonObject();
            o.addProperty("success", "Success");
            o.addProperty("token", token);
            o.addProperty("expiry_date", expiry);
            o.add("device", device.deepCopy());
            o.add("device_registration", device.deepCopy());
            return o;
        });

        r.post("/v1/facebook_connect", c -> {
            JsonObject user = c.requireUser();
            JsonObject account = providerAccount(s, "facebook_accounts",
                    c.bodyString("fb_token", "access_token", "facebook_token", "token"));
            JsonObject owner = s.userByField("fb_id", Store.str(account, "fb_id"));
            if (owner != null && owner != user) {
                throw new Call.Fail(409, "This Facebook account is connected to another user");
            }
            user.addProperty("fb_id", Store.str(account, "fb_id"));
            return Store.success("Success");
        });

        r.post("/v1/facebook_disconnect", c -> {
            JsonObject user = c.requireUser();
            user.remove("fb_id");
            return Store.success("Success");
        });

        r.post("/v1/send_email_verification", c -> {
            JsonObject user = c.requireUser();
            String email = Store.str(user, "email");
            if (email == null) {
                throw new Call.Fail(422, "No e-mail address on this account");
            }
            s.pendingLogins.values().removeIf(email::equalsIgnoreCase);
            s.pendingLogins.put(Store.randomToken(), email);
            return Store.success("We have sent a verification link to " + email);
        });
    }

    /** The provider account a sign-in token stands for (the seed's Facebook/Google accounts). */
    private static JsonObject providerAccount(Store s, String list, String token) {
        if (token != null) {
            for (JsonObject account : Store.objects(s.seed, list)) {
                if (token.equals(Store.str(account, "token"))) {
                    return account;
                }
            }
        }
        throw new Call.Fail(401, "The sign-in could not be verified");
    }

    private static String takeLoginToken(Store s, String token, boolean keep) {
        String email = token == null ? null : s.pendingLogins.get(token);
        if (email == null) {
            throw new Call.Fail(401, "This sign-in link is no longer valid");
        }
        if (!keep) {
            s.pendingLogins.remove(token);
        }
        return email;
    }

    static JsonObject login(Store s, JsonObject user) {
        String token = s.issueAccessToken(user);
        JsonObject o = s.userInformation(user);
        o.addProperty("access_token", token);
        o.addProperty("user_id", user.get("id").getAsInt());
        o.addProperty("success", "Success");
        o.add("user", s.userInformation(user));
        o.addProperty("context", "login");
        return o;
    }

    /** A provider sign-in that created the account: the context tells the app it is new. */
    private static JsonObject signup(Store s, JsonObject user) {
        JsonObject o = login(s, user);
        o.addProperty("context", "signup");
        return o;
    }
}
