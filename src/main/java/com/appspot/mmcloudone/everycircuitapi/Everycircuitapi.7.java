package com.appspot.mmcloudone.everycircuitapi;

import androidx.activity.n_2;

import com.appspot.mmcloudone.everycircuitapi.model.ApplicationDetailsBackend;
import com.appspot.mmcloudone.everycircuitapi.model.CircuitBackend;
import com.appspot.mmcloudone.everycircuitapi.model.UserPrivilegesBackend;

import h4.l_2;

/**
 * Every request class below is nested non-statically and passes Everycircuitapi.this to its
 * superclass. A request can therefore only be built through an Everycircuitapi instance and stays
 * bound to that instance.
 */
public class Everycircuitapi extends b4.a_2 {

    /**
     * The "circuits" collection of methods.
     */
    public class Circuits {

        /**
         * POST request to "analytics" whose result type is Void, so no typed response object is
         * produced.
         */
        public class Analytics extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "analytics";

            /**
             * Takes no arguments, so analytics and sessionid are both optional here. In most other
             * requests sessionid is required.
             */
            public Analytics() {
                // Every request in this file passes null as the fourth argument, between the path
                // and the response class.
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
            }

            /**
             * The overrides below only narrow the inherited return type to Analytics. Chained
             * calls can then reach setAnalytics and setSessionid. Every request class repeats this
             * pattern with its own type.
             */
            @Override
            public Analytics setAlt(String alt) {
                return (Analytics) super.setAlt(alt);
            }

            @Override
            public Analytics setFields(String fields) {
                return (Analytics) super.setFields(fields);
            }

            @Override
            public Analytics setKey(String key) {
                return (Analytics) super.setKey(key);
            }

            @Override
            public Analytics setOauthToken(String oauthToken) {
                return (Analytics) super.setOauthToken(oauthToken);
            }

            @Override
            public Analytics setPrettyPrint(Boolean prettyPrint) {
                return (Analytics) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Analytics setQuotaUser(String quotaUser) {
                return (Analytics) super.setQuotaUser(quotaUser);
            }

            @Override
            public Analytics setUserIp(String userIp) {
                return (Analytics) super.setUserIp(userIp);
            }

            @l_2
            private String analytics;

            public String getAnalytics() {
                return analytics;
            }

            public Analytics setAnalytics(String analytics) {
                this.analytics = analytics;
                return this;
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Analytics setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            /**
             * Sets a value by parameter name. The override only narrows the return type so the
             * call can stay in a chain.
             */
            @Override
            public Analytics set(String parameterName, Object value) {
                return (Analytics) super.set(parameterName, value);
            }
        }

        /**
         * POST request whose response is read as UserPrivilegesBackend. id and sessionid are
         * required. commentWeight is optional and stays null unless set.
         */
        public class AssignPrivileges extends EverycircuitapiRequest<UserPrivilegesBackend> {

            private static final String REST_PATH = "pathAssignPrivileges";

            /**
             * Argument order is id, sessionid. DeleteComment takes the reverse order. The types
             * differ, so a swap fails to compile.
             */
            public AssignPrivileges(Long id, String sessionid) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, UserPrivilegesBackend.class);
                // Each required value goes to n_2.f with a message naming it before it is stored.
                // Only the constructors do this, and every request class follows the same pattern.
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public AssignPrivileges setAlt(String alt) {
                return (AssignPrivileges) super.setAlt(alt);
            }

            @Override
            public AssignPrivileges setFields(String fields) {
                return (AssignPrivileges) super.setFields(fields);
            }

            @Override
            public AssignPrivileges setKey(String key) {
                return (AssignPrivileges) super.setKey(key);
            }

            @Override
            public AssignPrivileges setOauthToken(String oauthToken) {
                return (AssignPrivileges) super.setOauthToken(oauthToken);
            }

            @Override
            public AssignPrivileges setPrettyPrint(Boolean prettyPrint) {
                return (AssignPrivileges) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public AssignPrivileges setQuotaUser(String quotaUser) {
                return (AssignPrivileges) super.setQuotaUser(quotaUser);
            }

            @Override
            public AssignPrivileges setUserIp(String userIp) {
                return (AssignPrivileges) super.setUserIp(userIp);
            }

            /**
             * Optional. The constructor never sets it.
             */
            @l_2
            private Integer commentWeight;

            public Integer getCommentWeight() {
                return commentWeight;
            }

            public AssignPrivileges setCommentWeight(Integer commentWeight) {
                this.commentWeight = commentWeight;
                return this;
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            /**
             * This setter stores whatever it is given, null included. It does not repeat the
             * constructor's required-parameter step, and neither do the other setters for required
             * values.
             */
            public AssignPrivileges setId(Long id) {
                this.id = id;
                return this;
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public AssignPrivileges setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public AssignPrivileges set(String parameterName, Object value) {
                return (AssignPrivileges) super.set(parameterName, value);
            }
        }

        /**
         * Deletes by id, localid and sessionid, all three required. The result type is Void.
         */
        public class Delete extends EverycircuitapiRequest<Void> {

            /**
             * The placeholders id, localid and sessionid use the same names as the fields declared
             * below. Renaming a field or a placeholder on one side only breaks that match, so
             * change both together.
             */
            private static final String REST_PATH = "circuit/{id}/{localid}/{sessionid}";

            /**
             * Argument order is id, localid, sessionid. localid and sessionid are both String, so
             * swapping them still compiles. Directdelete takes the same three values in a
             * different order.
             */
            public Delete(Long id, String localid, String sessionid) {
                // Delete and DeleteBookmark are the only requests in this file that send DELETE to
                // a templated path. Every other request sends POST to a fixed path.
                super(Everycircuitapi.this, "DELETE", REST_PATH, null, Void.class);
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
                n_2.f(localid, "Required parameter localid must be specified.");
                this.localid = localid;
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public Delete setAlt(String alt) {
                return (Delete) super.setAlt(alt);
            }

            @Override
            public Delete setFields(String fields) {
                return (Delete) super.setFields(fields);
            }

            @Override
            public Delete setKey(String key) {
                return (Delete) super.setKey(key);
            }

            @Override
            public Delete setOauthToken(String oauthToken) {
                return (Delete) super.setOauthToken(oauthToken);
            }

            @Override
            public Delete setPrettyPrint(Boolean prettyPrint) {
                return (Delete) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Delete setQuotaUser(String quotaUser) {
                return (Delete) super.setQuotaUser(quotaUser);
            }

            @Override
            public Delete setUserIp(String userIp) {
                return (Delete) super.setUserIp(userIp);
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            public Delete setId(Long id) {
                this.id = id;
                return this;
            }

            @l_2
            private String localid;

            public String getLocalid() {
                return localid;
            }

            public Delete setLocalid(String localid) {
                this.localid = localid;
                return this;
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Delete setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public Delete set(String parameterName, Object value) {
                return (Delete) super.set(parameterName, value);
            }
        }

        /**
         * POST request with a Void result. sessionid and campaignId are required. count is
         * optional and stays null unless set.
         */
        public class ClearCampaign extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathClearCampaign";

            /**
             * Argument order is sessionid, campaignId.
             */
            public ClearCampaign(String sessionid, Long campaignId) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                n_2.f(campaignId, "Required parameter campaignId must be specified.");
                this.campaignId = campaignId;
            }

            @Override
            public ClearCampaign setAlt(String alt) {
                return (ClearCampaign) super.setAlt(alt);
            }

            @Override
            public ClearCampaign setFields(String fields) {
                return (ClearCampaign) super.setFields(fields);
            }

            @Override
            public ClearCampaign setKey(String key) {
                return (ClearCampaign) super.setKey(key);
            }

            @Override
            public ClearCampaign setOauthToken(String oauthToken) {
                return (ClearCampaign) super.setOauthToken(oauthToken);
            }

            @Override
            public ClearCampaign setPrettyPrint(Boolean prettyPrint) {
                return (ClearCampaign) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public ClearCampaign setQuotaUser(String quotaUser) {
                return (ClearCampaign) super.setQuotaUser(quotaUser);
            }

            @Override
            public ClearCampaign setUserIp(String userIp) {
                return (ClearCampaign) super.setUserIp(userIp);
            }

            /**
             * Optional. The constructor never sets it.
             */
            @l_2
            private Integer count;

            public Integer getCount() {
                return count;
            }

            public ClearCampaign setCount(Integer count) {
                this.count = count;
                return this;
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public ClearCampaign setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @l_2
            private Long campaignId;

            public Long getCampaignId() {
                return campaignId;
            }

            public ClearCampaign setCampaignId(Long campaignId) {
                this.campaignId = campaignId;
                return this;
            }

            @Override
            public ClearCampaign set(String parameterName, Object value) {
                return (ClearCampaign) super.set(parameterName, value);
            }
        }

        /**
         * Requires id and sessionid and uses DELETE with both values in the path. The result type
         * is Void.
         */
        public class DeleteBookmark extends EverycircuitapiRequest<Void> {

            /**
             * The placeholders id and sessionid use the same names as the fields declared below,
             * so rename them together.
             */
            private static final String REST_PATH = "bookmark/{id}/{sessionid}";

            public DeleteBookmark(Long id, String sessionid) {
                super(Everycircuitapi.this, "DELETE", REST_PATH, null, Void.class);
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public DeleteBookmark setAlt(String alt) {
                return (DeleteBookmark) super.setAlt(alt);
            }

            @Override
            public DeleteBookmark setFields(String fields) {
                return (DeleteBookmark) super.setFields(fields);
            }

            @Override
            public DeleteBookmark setKey(String key) {
                return (DeleteBookmark) super.setKey(key);
            }

            @Override
            public DeleteBookmark setOauthToken(String oauthToken) {
                return (DeleteBookmark) super.setOauthToken(oauthToken);
            }

            @Override
            public DeleteBookmark setPrettyPrint(Boolean prettyPrint) {
                return (DeleteBookmark) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DeleteBookmark setQuotaUser(String quotaUser) {
                return (DeleteBookmark) super.setQuotaUser(quotaUser);
            }

            @Override
            public DeleteBookmark setUserIp(String userIp) {
                return (DeleteBookmark) super.setUserIp(userIp);
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            public DeleteBookmark setId(Long id) {
                this.id = id;
                return this;
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DeleteBookmark setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public DeleteBookmark set(String parameterName, Object value) {
                return (DeleteBookmark) super.set(parameterName, value);
            }
        }

        /**
         * Sends POST to a fixed path rather than DELETE. sessionid and id are both required.
         */
        public class DeleteComment extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectdeleteComment";

            /**
             * Argument order is sessionid, id, the reverse of AssignPrivileges.
             */
            public DeleteComment(String sessionid, Long id) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
            }

            @Override
            public DeleteComment setAlt(String alt) {
                return (DeleteComment) super.setAlt(alt);
            }

            @Override
            public DeleteComment setFields(String fields) {
                return (DeleteComment) super.setFields(fields);
            }

            @Override
            public DeleteComment setKey(String key) {
                return (DeleteComment) super.setKey(key);
            }

            @Override
            public DeleteComment setOauthToken(String oauthToken) {
                return (DeleteComment) super.setOauthToken(oauthToken);
            }

            @Override
            public DeleteComment setPrettyPrint(Boolean prettyPrint) {
                return (DeleteComment) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DeleteComment setQuotaUser(String quotaUser) {
                return (DeleteComment) super.setQuotaUser(quotaUser);
            }

            @Override
            public DeleteComment setUserIp(String userIp) {
                return (DeleteComment) super.setUserIp(userIp);
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DeleteComment setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            public DeleteComment setId(Long id) {
                this.id = id;
                return this;
            }

            @Override
            public DeleteComment set(String parameterName, Object value) {
                return (DeleteComment) super.set(parameterName, value);
            }
        }

        /**
         * Carries the same two optional fields as Analytics but sends them to the fixed path
         * "pathDirectanalytics".
         */
        public class Directanalytics extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectanalytics";

            /**
             * No required arguments. analytics and sessionid stay null unless set.
             */
            public Directanalytics() {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
            }

            @Override
            public Directanalytics setAlt(String alt) {
                return (Directanalytics) super.setAlt(alt);
            }

            @Override
            public Directanalytics setFields(String fields) {
                return (Directanalytics) super.setFields(fields);
            }

            @Override
            public Directanalytics setKey(String key) {
                return (Directanalytics) super.setKey(key);
            }

            @Override
            public Directanalytics setOauthToken(String oauthToken) {
                return (Directanalytics) super.setOauthToken(oauthToken);
            }

            @Override
            public Directanalytics setPrettyPrint(Boolean prettyPrint) {
                return (Directanalytics) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Directanalytics setQuotaUser(String quotaUser) {
                return (Directanalytics) super.setQuotaUser(quotaUser);
            }

            @Override
            public Directanalytics setUserIp(String userIp) {
                return (Directanalytics) super.setUserIp(userIp);
            }

            @l_2
            private String analytics;

            public String getAnalytics() {
                return analytics;
            }

            public Directanalytics setAnalytics(String analytics) {
                this.analytics = analytics;
                return this;
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Directanalytics setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public Directanalytics set(String parameterName, Object value) {
                return (Directanalytics) super.set(parameterName, value);
            }
        }

        /**
         * Takes the same three required values as Delete but sends POST to a fixed path.
         */
        public class Directdelete extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectdelete";

            /**
             * Argument order is sessionid, id, localid, which is not the order Delete uses. Both
             * String values can be swapped without a compile error.
             */
            public Directdelete(String sessionid, Long id, String localid) {
                // The path is fixed and has no placeholders, so sessionid, id and localid never
                // become part of the path text.
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
                n_2.f(localid, "Required parameter localid must be specified.");
                this.localid = localid;
            }

            @Override
            public Directdelete setAlt(String alt) {
                return (Directdelete) super.setAlt(alt);
            }

            @Override
            public Directdelete setFields(String fields) {
                return (Directdelete) super.setFields(fields);
            }

            @Override
            public Directdelete setKey(String key) {
                return (Directdelete) super.setKey(key);
            }

            @Override
            public Directdelete setOauthToken(String oauthToken) {
                return (Directdelete) super.setOauthToken(oauthToken);
            }

            @Override
            public Directdelete setPrettyPrint(Boolean prettyPrint) {
                return (Directdelete) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Directdelete setQuotaUser(String quotaUser) {
                return (Directdelete) super.setQuotaUser(quotaUser);
            }

            @Override
            public Directdelete setUserIp(String userIp) {
                return (Directdelete) super.setUserIp(userIp);
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Directdelete setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            public Directdelete setId(Long id) {
                this.id = id;
                return this;
            }

            @l_2
            private String localid;

            public String getLocalid() {
                return localid;
            }

            public Directdelete setLocalid(String localid) {
                this.localid = localid;
                return this;
            }

            @Override
            public Directdelete set(String parameterName, Object value) {
                return (Directdelete) super.set(parameterName, value);
            }
        }

        /**
         * Takes the same two required values as DeleteBookmark but sends POST to a fixed path.
         */
        public class DirectdeleteBookmark extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectdeleteBookmark";

            /**
             * Argument order is sessionid, id, the reverse of DeleteBookmark.
             */
            public DirectdeleteBookmark(String sessionid, Long id) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
            }

            @Override
            public DirectdeleteBookmark setAlt(String alt) {
                return (DirectdeleteBookmark) super.setAlt(alt);
            }

            @Override
            public DirectdeleteBookmark setFields(String fields) {
                return (DirectdeleteBookmark) super.setFields(fields);
            }

            @Override
            public DirectdeleteBookmark setKey(String key) {
                return (DirectdeleteBookmark) super.setKey(key);
            }

            @Override
            public DirectdeleteBookmark setOauthToken(String oauthToken) {
                return (DirectdeleteBookmark) super.setOauthToken(oauthToken);
            }

            @Override
            public DirectdeleteBookmark setPrettyPrint(Boolean prettyPrint) {
                return (DirectdeleteBookmark) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DirectdeleteBookmark setQuotaUser(String quotaUser) {
                return (DirectdeleteBookmark) super.setQuotaUser(quotaUser);
            }

            @Override
            public DirectdeleteBookmark setUserIp(String userIp) {
                return (DirectdeleteBookmark) super.setUserIp(userIp);
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DirectdeleteBookmark setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            public DirectdeleteBookmark setId(Long id) {
                this.id = id;
                return this;
            }

            @Override
            public DirectdeleteBookmark set(String parameterName, Object value) {
                return (DirectdeleteBookmark) super.set(parameterName, value);
            }
        }

        /**
         * This is the only request in this file with a required parameter that does not require
         * sessionid. email is its single required value.
         */
        public class DirectforgotPassword extends EverycircuitapiRequest<Void> {

            private static final String REST_PATH = "pathDirectforgotPassword";

            /**
             * email is required. No other parameter is declared here.
             */
            public DirectforgotPassword(String email) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, Void.class);
                n_2.f(email, "Required parameter email must be specified.");
                this.email = email;
            }

            @Override
            public DirectforgotPassword setAlt(String alt) {
                return (DirectforgotPassword) super.setAlt(alt);
            }

            @Override
            public DirectforgotPassword setFields(String fields) {
                return (DirectforgotPassword) super.setFields(fields);
            }

            @Override
            public DirectforgotPassword setKey(String key) {
                return (DirectforgotPassword) super.setKey(key);
            }

            @Override
            public DirectforgotPassword setOauthToken(String oauthToken) {
                return (DirectforgotPassword) super.setOauthToken(oauthToken);
            }

            @Override
            public DirectforgotPassword setPrettyPrint(Boolean prettyPrint) {
                return (DirectforgotPassword) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DirectforgotPassword setQuotaUser(String quotaUser) {
                return (DirectforgotPassword) super.setQuotaUser(quotaUser);
            }

            @Override
            public DirectforgotPassword setUserIp(String userIp) {
                return (DirectforgotPassword) super.setUserIp(userIp);
            }

            @l_2
            private String email;

            public String getEmail() {
                return email;
            }

            public DirectforgotPassword setEmail(String email) {
                this.email = email;
                return this;
            }

            @Override
            public DirectforgotPassword set(String parameterName, Object value) {
                return (DirectforgotPassword) super.set(parameterName, value);
            }
        }

        /**
         * POST request whose response is read as CircuitBackend. It is the only request here that
         * returns circuit data.
         */
        public class Directget extends EverycircuitapiRequest<CircuitBackend> {

            private static final String REST_PATH = "pathDirectget";

            /**
             * All three values are required, including the Boolean loadnetlist. Pass false
             * explicitly rather than leaving it null.
             */
            public Directget(String sessionid, Long id, Boolean loadnetlist) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, CircuitBackend.class);
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
                n_2.f(id, "Required parameter id must be specified.");
                this.id = id;
                n_2.f(loadnetlist, "Required parameter loadnetlist must be specified.");
                this.loadnetlist = loadnetlist;
            }

            @Override
            public Directget setAlt(String alt) {
                return (Directget) super.setAlt(alt);
            }

            @Override
            public Directget setFields(String fields) {
                return (Directget) super.setFields(fields);
            }

            @Override
            public Directget setKey(String key) {
                return (Directget) super.setKey(key);
            }

            @Override
            public Directget setOauthToken(String oauthToken) {
                return (Directget) super.setOauthToken(oauthToken);
            }

            @Override
            public Directget setPrettyPrint(Boolean prettyPrint) {
                return (Directget) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Directget setQuotaUser(String quotaUser) {
                return (Directget) super.setQuotaUser(quotaUser);
            }

            @Override
            public Directget setUserIp(String userIp) {
                return (Directget) super.setUserIp(userIp);
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public Directget setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @l_2
            private Long id;

            public Long getId() {
                return id;
            }

            public Directget setId(Long id) {
                this.id = id;
                return this;
            }

            /**
             * Boxed Boolean, so it can hold null as well as true or false. The constructor
             * requires a value.
             */
            @l_2
            private Boolean loadnetlist;

            public Boolean getLoadnetlist() {
                return loadnetlist;
            }

            public Directget setLoadnetlist(Boolean loadnetlist) {
                this.loadnetlist = loadnetlist;
                return this;
            }

            @Override
            public Directget set(String parameterName, Object value) {
                return (Directget) super.set(parameterName, value);
            }
        }

        /**
         * POST request whose response is read as ApplicationDetailsBackend. sessionid is the only
         * parameter declared.
         */
        public class DirectgetApplicationDetails extends EverycircuitapiRequest<ApplicationDetailsBackend> {

            private static final String REST_PATH = "pathDirectgetApplicationDetails";

            /**
             * sessionid is the single required value.
             */
            public DirectgetApplicationDetails(String sessionid) {
                super(Everycircuitapi.this, "POST", REST_PATH, null, ApplicationDetailsBackend.class);
                n_2.f(sessionid, "Required parameter sessionid must be specified.");
                this.sessionid = sessionid;
            }

            @Override
            public DirectgetApplicationDetails setAlt(String alt) {
                return (DirectgetApplicationDetails) super.setAlt(alt);
            }

            @Override
            public DirectgetApplicationDetails setFields(String fields) {
                return (DirectgetApplicationDetails) super.setFields(fields);
            }

            @Override
            public DirectgetApplicationDetails setKey(String key) {
                return (DirectgetApplicationDetails) super.setKey(key);
            }

            @Override
            public DirectgetApplicationDetails setOauthToken(String oauthToken) {
                return (DirectgetApplicationDetails) super.setOauthToken(oauthToken);
            }

            @Override
            public DirectgetApplicationDetails setPrettyPrint(Boolean prettyPrint) {
                return (DirectgetApplicationDetails) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public DirectgetApplicationDetails setQuotaUser(String quotaUser) {
                return (DirectgetApplicationDetails) super.setQuotaUser(quotaUser);
            }

            @Override
            public DirectgetApplicationDetails setUserIp(String userIp) {
                return (DirectgetApplicationDetails) super.setUserIp(userIp);
            }

            @l_2
            private String sessionid;

            public String getSessionid() {
                return sessionid;
            }

            public DirectgetApplicationDetails setSessionid(String sessionid) {
                this.sessionid = sessionid;
                return this;
            }

            @Override
            public DirectgetApplicationDetails set(String parameterName, Object value) {
                return (DirectgetApplicationDetails) super.set(parameterName, value);
            }
        }
    }
}
