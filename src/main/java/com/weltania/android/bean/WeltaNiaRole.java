/*
 * Describes a game role for the platform's role reports. WeltaNiaApi.onUpRole sends it to the
 * channel, and onUpRoleSuccess hands the role back to the listener. Setters return this so the
 * whole object can be built in one chain. Balance, party, VIP level and the other fields that lack
 * getters are only stored.
 */
package com.weltania.android.bean;

public class WeltaNiaRole {
    /**
     * The reason a report is sent: creation, a level gain or coming online.
     */
    public enum Event {
        create, levelUp, online
    }

    /**
     * Has the single value unknown, so this field only shows whether a gender was set at all.
     */
    public enum Gender {
        unknown
    }

    private String roleId;
    private String roleName;
    /**
     * Level as text, like the other numeric fields; BRUtils.fmtInt reads such text as an int and
     * gives 0 when it is not a number.
     */
    private String roleLevel;
    private String serverId;
    private String serverName;
    private String balance;
    private String createTime;
    private String partyId;
    private String partyName;
    private String vipLevel;
    private String rolePower;
    /**
     * Stays null until setRoleEvent is called.
     */
    private Event roleEvent;
    private String reincarnation;
    private String profession;
    private Gender gender;

    public String getRoleId() {
        return roleId;
    }

    public WeltaNiaRole setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public WeltaNiaRole setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public WeltaNiaRole setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public WeltaNiaRole setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public WeltaNiaRole setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public WeltaNiaRole setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public WeltaNiaRole setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public WeltaNiaRole setPartyId(String partyId) {
        this.partyId = partyId;
        return this;
    }

    public WeltaNiaRole setPartyName(String partyName) {
        this.partyName = partyName;
        return this;
    }

    public WeltaNiaRole setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        return this;
    }

    public WeltaNiaRole setRolePower(String rolePower) {
        this.rolePower = rolePower;
        return this;
    }

    public WeltaNiaRole setRoleEvent(Event roleEvent) {
        this.roleEvent = roleEvent;
        return this;
    }

    public WeltaNiaRole setReincarnation(String reincarnation) {
        this.reincarnation = reincarnation;
        return this;
    }

    public WeltaNiaRole setProfession(String profession) {
        this.profession = profession;
        return this;
    }

    public WeltaNiaRole setGender(Gender gender) {
        this.gender = gender;
        return this;
    }
}
