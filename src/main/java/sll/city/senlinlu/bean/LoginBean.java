/*
 * Holds a login reply: phone, nickname, name and sex strings, the int onlyId, and a nested
 * TokenBean carrying the token string with an int userId.
 */
package sll.city.senlinlu.bean;

public class LoginBean {
    private TokenBean token;
    private String userTel;
    private String nickName;
    private int onlyId;
    private String userName;
    private String userSex;

    public TokenBean getToken() {
        return token;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    /**
     * userId lives here, apart from the top-level onlyId; the two are separate fields.
     */
    public static class TokenBean {
        private String token;
        private int userId;

        public String getToken() {
            return token;
        }

        public int getUserId() {
            return userId;
        }
    }
}
