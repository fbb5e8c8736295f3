package bjp.sampark_sutra;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int addbutton=0x7f020000;
        public static final int adddetails=0x7f020001;
        public static final int back2=0x7f020002;
        public static final int bjpsambadsetu2=0x7f020003;
        public static final int boardercustom=0x7f020004;
        public static final int call=0x7f020005;
        public static final int callmailchat2=0x7f020006;
        public static final int contactpage=0x7f020007;
        public static final int contactus=0x7f020008;
        public static final int context1=0x7f020009;
        public static final int context2=0x7f02000a;
        public static final int cotactus2=0x7f02000b;
        public static final int detailsearch=0x7f02000c;
        public static final int developer=0x7f02000d;
        public static final int enterbutton=0x7f02000e;
        public static final int front=0x7f02000f;
        public static final int help2=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int installsivrajapp=0x7f020012;
        public static final int menuitem=0x7f020013;
        public static final int message=0x7f020014;
        public static final int misscall2=0x7f020015;
        public static final int searchconact2=0x7f020016;
        public static final int senddetails=0x7f020017;
        public static final int settings=0x7f020018;
        public static final int share=0x7f020019;
        public static final int socialmedialink=0x7f02001a;
        public static final int suggestion=0x7f02001b;
        public static final int tablehead=0x7f02001c;
        public static final int tableviewbg=0x7f02001d;
    }
    public static final class id {
        public static final int ReportSms=0x7f070036;
        public static final int a=0x7f07003e;
        public static final int aajkaryakram=0x7f070034;
        public static final int aajsadasya=0x7f070033;
        public static final int add=0x7f07003d;
        public static final int address=0x7f070011;
        public static final int address1=0x7f070010;
        public static final int address11=0x7f070038;
        public static final int b=0x7f07003f;
        public static final int bss=0x7f070025;
        public static final int btnAdd=0x7f070006;
        public static final int btnSearch=0x7f070037;
        public static final int c=0x7f070040;
        public static final int contactus=0x7f070029;
        public static final int d=0x7f070041;
        public static final int day=0x7f07002e;
        public static final int developer=0x7f07000b;
        public static final int district=0x7f070004;
        public static final int district1=0x7f07000f;
        public static final int e=0x7f070042;
        public static final int emailcontact=0x7f070018;
        public static final int f=0x7f070043;
        public static final int g=0x7f070044;
        public static final int h=0x7f070045;
        public static final int help=0x7f070028;
        public static final int i=0x7f070046;
        public static final int imageView1=0x7f070007;
        public static final int imageView2=0x7f070009;
        public static final int isa=0x7f070026;
        public static final int jila=0x7f070032;
        public static final int mandal=0x7f070031;
        public static final int menuitem=0x7f070015;
        public static final int misscall=0x7f07002b;
        public static final int mobile=0x7f070005;
        public static final int mobile1=0x7f070012;
        public static final int mobile2=0x7f070013;
        public static final int mobilecontact=0x7f07000a;
        public static final int month=0x7f07002f;
        public static final int more=0x7f070021;
        public static final int name=0x7f070001;
        public static final int name1=0x7f07000c;
        public static final int padnam=0x7f070030;
        public static final int partydes=0x7f070002;
        public static final int partydes1=0x7f07000d;
        public static final int phone=0x7f070014;
        public static final int phonecontact=0x7f070008;
        public static final int pin=0x7f070039;
        public static final int publicdes=0x7f070003;
        public static final int publicdes1=0x7f07000e;
        public static final int scrollView1=0x7f070000;
        public static final int search=0x7f07003c;
        public static final int searchcontact=0x7f070023;
        public static final int send123=0x7f07003a;
        public static final int senddetails=0x7f070024;
        public static final int settings=0x7f070022;
        public static final int sms=0x7f070035;
        public static final int socialmedia=0x7f070027;
        public static final int suggestion=0x7f07002a;
        public static final int tblay=0x7f07003b;
        public static final int textView1=0x7f070016;
        public static final int textView10=0x7f070020;
        public static final int textView11=0x7f07002c;
        public static final int textView2=0x7f070017;
        public static final int textView3=0x7f070019;
        public static final int textView4=0x7f07001a;
        public static final int textView5=0x7f07001b;
        public static final int textView6=0x7f07001c;
        public static final int textView7=0x7f07001d;
        public static final int textView8=0x7f07001e;
        public static final int textView9=0x7f07001f;
        public static final int warning=0x7f07002d;
    }
    public static final class layout {
        public static final int adddetails=0x7f030000;
        public static final int contactus=0x7f030001;
        public static final int detailsearch=0x7f030002;
        public static final int front=0x7f030003;
        public static final int help=0x7f030004;
        public static final int links=0x7f030005;
        public static final int mainmenu=0x7f030006;
        public static final int morelinks=0x7f030007;
        public static final int reportsms=0x7f030008;
        public static final int sadasyatamahaabhiyan=0x7f030009;
        public static final int searchcontact=0x7f03000a;
        public static final int sms=0x7f03000b;
        public static final int tableviewsearch=0x7f03000c;
    }
    public static final class menu {
        public static final int popup=0x7f060000;
        public static final int popuppadnam=0x7f060001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
