package com.galrifen.corelibrary.response.user;

import com.galrifen.corelibrary.entity.invitation.InvitationRecord;
import java.util.List;

/**
 * The user's invitation records with the rule text and match count.
 */
public class QueryInviteRecordResponse {

    private String invite_rule;
    private String match_count;
    private List<InvitationRecord> record;

    public String getInvite_rule() {
        return invite_rule;
    }

    public String getMatch_count() {
        return match_count;
    }

    public List<InvitationRecord> getRecord() {
        return record;
    }
}
