/*
 * Holds a RavKav charge request body as three nested objects that Gson writes under the keys
 * ravkav_data, topup_data and contract_data. One constructor takes eighteen flat values and splits
 * them among the three groups. The nested classes keep private fields behind getters, so values
 * are fixed after construction except isCompensation, which setCompensation can still change. They
 * are inner (non-static) classes, so each instance belongs to an enclosing
 * RavKavChargeRequestBody.
 */
package co.evmetec.sdk.network.v1.requests;

import com.google.gson.annotations.SerializedName;

public class RavKavChargeRequestBody {

    /**
     * Each group object is created once in the constructor and never replaced, and the getters
     * return these same instances, so a change through setCompensation shows in any later
     * serialization.
     */
    @SerializedName("ravkav_data")
    private RavKavData ravKavData;

    @SerializedName("topup_data")
    private TopupData topupData;

    @SerializedName("contract_data")
    private ContractData contractData;

    /**
     * Only parameter order guards against mix-ups: most values are ints, doubles or booleans, so
     * swapping two of one type (ettbId and ettaId, or isNewStudent and isPreOrder) still compiles.
     * The first two go to RavKavData, the next nine to TopupData and the following six to
     * ContractData, while isCompensation, last in the list, is routed to TopupData.
     */
    public RavKavChargeRequestBody(String ravkavNumber, int cardProfileId, int evmetecContractId, double couponDiscount, String customerId, boolean isNewStudent, boolean isPaidWithCoupon, boolean isPreOrder, String topupToken, double transformedAmount, String contractStartDate, int preDefinedContractId, int ettbId, int ettaId, String barcode, int contractProfileId, int operatorId, boolean isCompensation) {
        this.ravKavData = new RavKavData(ravkavNumber, cardProfileId);
        this.topupData = new TopupData(evmetecContractId, couponDiscount, customerId, isNewStudent, isPaidWithCoupon, isPreOrder, topupToken, transformedAmount, contractStartDate, isCompensation);
        this.contractData = new ContractData(preDefinedContractId, ettbId, ettaId, barcode, contractProfileId, operatorId);
    }


    public ContractData getContractData() {
        return contractData;
    }

    public RavKavData getRavKavData() {
        return ravKavData;
    }

    public TopupData getTopupData() {
        return topupData;
    }

    ////////TOPUP
    public class TopupData {

        @SerializedName("evmetec_contract_id")
        private int evmetecContractId;

        @SerializedName("coupon_discount")
        private double couponDiscount;

        @SerializedName("customer_id")
        private String customerId;

        @SerializedName("is_new_student")
        private boolean isNewStudent;

        @SerializedName("is_paid_with_coupon")
        private boolean isPaidWithCoupon;

        @SerializedName("is_pre_order")
        private boolean isPreOrder;

        @SerializedName("topup_token")
        private String topupToken;

        @SerializedName("transformed_amount")
        private double transformedAmount;

        @SerializedName("contract_start_date")
        private String contractStartDate;

        @SerializedName("is_compensation")
        private boolean isCompensation;

        /**
         * Copies its ten arguments field by field with no checks; null customerId, topupToken or
         * contractStartDate are kept, and Gson by default leaves null fields out of the JSON.
         */
        public TopupData(int evmetecContractId, double couponDiscount, String customerId, boolean isNewStudent, boolean isPaidWithCoupon, boolean isPreOrder, String topupToken, double transformedAmount, String contractStartDate, boolean isCompensation) {
            this.evmetecContractId = evmetecContractId;
            this.couponDiscount = couponDiscount;
            this.customerId = customerId;
            this.isNewStudent = isNewStudent;
            this.isPaidWithCoupon = isPaidWithCoupon;
            this.isPreOrder = isPreOrder;
            this.topupToken = topupToken;
            this.transformedAmount = transformedAmount;
            this.contractStartDate = contractStartDate;
            this.isCompensation = isCompensation;
        }

        public boolean getCompensation() {
            return isCompensation;
        }

        public String getContractStartDate() {
            return contractStartDate;
        }

        public double getCouponDiscount() {
            return couponDiscount;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getEvmetecContractId() {
            return evmetecContractId;
        }

        public String getTopupToken() {
            return topupToken;
        }

        public double getTransformedAmount() {
            return transformedAmount;
        }

        public boolean isNewStudent() {
            return isNewStudent;
        }

        public boolean isPaidWithCoupon() {
            return isPaidWithCoupon;
        }

        public boolean isPreOrder() {
            return isPreOrder;
        }

        /**
         * The boxed Boolean is unboxed into a primitive field, so passing null throws
         * NullPointerException; this is the only setter in the request body.
         */
        public void setCompensation(Boolean compensation) {
            isCompensation = compensation;
        }
    }

    //////RAVKAV DATA
    public class RavKavData {

        @SerializedName("ravkav_number")
        private String ravkavNumber;

        @SerializedName("card_profile_id")
        private int cardProfileId;

        /**
         * ravkavNumber is stored as a String, so any leading zeros in the number reach the JSON
         * unchanged.
         */
        public RavKavData(String ravkavNumber, int cardProfileId) {
            this.ravkavNumber = ravkavNumber;
            this.cardProfileId = cardProfileId;
        }

        public int getCardProfileId() {
            return cardProfileId;
        }

        public String getRavkavNumber() {
            return ravkavNumber;
        }

    }

    ///// CONTRACT DATA
    public class ContractData {

        @SerializedName("pre_defined_contract_id")
        private int preDefinedContractId;

        @SerializedName("ettb_id")
        private int ettbId;

        @SerializedName("etta_id")
        private int ettaId;

        @SerializedName("barcode")
        private String barcode;

        @SerializedName("contract_profile_id")
        private int contractProfileId;

        @SerializedName("operator_id")
        private int operatorId;


        /**
         * Stores the six values as given; if barcode is null, Gson by default omits the barcode
         * key.
         */
        public ContractData(int preDefinedContractId, int ettbId, int ettaId, String barcode, int contractProfileId, int operatorId) {
            this.preDefinedContractId = preDefinedContractId;
            this.ettbId = ettbId;
            this.ettaId = ettaId;
            this.barcode = barcode;
            this.contractProfileId = contractProfileId;
            this.operatorId = operatorId;
        }

        public String getBarcode() {
            return barcode;
        }

        public int getContractProfileId() {
            return contractProfileId;
        }

        public int getEttaId() {
            return ettaId;
        }

        public int getEttbId() {
            return ettbId;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public int getPreDefinedContractId() {
            return preDefinedContractId;
        }
    }
}
