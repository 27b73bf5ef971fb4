/*
 * Holds the fixed data for a set of 15-by-15 crossword puzzles: a grid size and ten puzzles, each
 * a list of entries giving the answer, its clue text, a one-based row and column for the first
 * letter, and a direction. Nothing here places letters or checks the layout; callers read the
 * entries and must cast each element, since the answer, clue and direction are Strings and the
 * coordinates are boxed Integers. Both fields are public, static and non-final, so every caller
 * shares them and any caller can replace them.
 */
package crossword;

/**
 * The coordinates only fit the grid if the first number is the row and the second the column; for
 * example "mukernas" at 15, 2 across fills row 15, columns 2 to 9, while column 15 with eight
 * letters going across would run off a 15-cell side. Entries that share a start cell begin with
 * the same letter, such as "menpora" across and "menparpostel" down at 1, 9, both starting with
 * "m". Every clue string carries the literal "clue : " prefix, and some answers appear in more
 * than one puzzle.
 */
public class CrosswordClues3 {

	/** The side length of the square grid, in cells. */
	public static int gridSize = 15;

	/**
	 * Puzzles, each a list of entries: answer, clue, two grid coordinates and
	 * direction ("mendatar" = across, "menurun" = down).
	 */
	public static Object[][][] puzzles = {
			{
					{ "susi", "clue : sekolah umum susastra islam", 1, 3,
							"mendatar" },

					{ "intakindo", "clue : ikatan nasional tenaga ahli konsultan indonesia", 1,
							6, "menurun" },

					{ "menpora", "clue : menteri negara pemuda dan olahraga", 1, 9,
							"mendatar" },

					{ "menparpostel",
							"clue : menteri pariwisata, pos, dan telekomunikasi", 1, 9,
							"menurun" },

					{ "opcit", "clue : opere citato", 1, 13, "menurun" },

					{ "taplus", "clue : tabungan plus", 3, 2, "menurun" },

					{ "litbang", "clue : penelitian dan pengembangan", 3, 4,
							"mendatar" },

					{ "ppdskm", "clue : program penanggulangan dampak sosial krisis moneter", 5,
							2, "mendatar" },

					{ "depkeu", "clue : departemen keuangan", 5, 4, "menurun" },

					{ "noppen", "clue : nomor pokok penduduk", 6, 11, "menurun" },

					{ "mentrans", "clue : menteri transmigrasi", 6, 14, "menurun" },

					{ "sekum", "clue : sekretaris umum", 10, 1, "mendatar" },

					{ "katesu", "clue : kekuatan aliran tenaga suci", 10, 3, "menurun" },

					{ "bernama", "clue : berita nasional malaysia", 11, 8, "mendatar" },

					{ "lemigas", "clue : lembaga minyak dan gas bumi", 13, 2, "mendatar" },

					{ "pbvsi", "clue : persatuan bola voli seluruh indonesia", 13, 11,
							"mendatar" },

					{ "mukernas", "clue : musyawarah kerja nasional", 15, 2, "mendatar" }, },
			{
					{ "kabidhumas", "clue : kepala bidang hubungan masyarakat", 1, 3,
							"menurun" },

					{ "puslabfor", "clue : pusat laboratorium forensik", 1, 15,
							"menurun" },

					{ "mahmilti", "clue : mahkamah militer tinggi", 2, 2, "mendatar" },

					{ "selmis", "clue : selection mini shop", 3, 10, "mendatar" },

					{ "cawagub", "clue : calon wakil gubenur", 4, 1, "menurun" },

					{ "atdikbud", "clue : atase pendidikan dan kebudayaan", 5, 1,
							"mendatar" },

					{ "fkppka",
							"clue : forum komunikasi pembinaan dan pengembangan kemampuan anak",
							5, 10, "mendatar" },

					{ "kejari", "clue : kejaksaan negeri", 5, 11, "menurun" },

					{ "persikota", "clue : persatuan sepak bola kota tanggerang", 5, 13,
							"menurun" },

					{ "unsyiah", "clue : universitas syiah kuala", 8, 5, "menurun" },

					{ "bappenas", "clue : badan perencanaan dan pembangunan nasional", 8, 7,
							"menurun" },

					{ "srsupt", "clue : senior superintenden", 10, 3, "mendatar" },

					{ "jatam", "clue : jaringan advokasi tambang", 11, 2, "menurun" },

					{ "bkkbn", "clue : badan koordinasi keluarga berencana nasional", 11, 10,
							"menurun" },

					{ "wamil", "clue : wajib militer", 11, 15, "menurun" },

					{ "kahmi", "clue : korps alumni himpunan mahasiswa islam", 12, 1,
							"mendatar" },

					{ "narkoba",
							"clue : narkotika dan obatobatan berbahaya, narkotika, psikotropika, dan obat terlarang",
							13, 7, "mendatar" },

					{ "srinsppol", "clue : senior inspektur polisi", 15, 7, "mendatar" }, },
			{
					{ "unsada", "clue : universitas dharma persada", 1, 2, "mendatar" },

					{ "satkorlak", "clue : satuan koordinator pelaksana", 1, 4, "menurun" },

					{ "buser", "clue : buru sergap", 1, 11, "mendatar" },

					{ "bharaka", "clue : bhayangkara kepala", 1, 11, "menurun" },

					{ "sumbar", "clue : sumatera barat", 1, 13, "menurun" },

					{ "ranpur", "clue : kendaraan tempur", 1, 15, "menurun" },

					{ "timsin", "clue : tim sinkronisasi", 3, 4, "mendatar" },

					{ "partaigolkar", "clue : partai golongan karya", 6, 2, "mendatar" },

					{ "kasubbag", "clue : kepala subbagian", 8, 3, "mendatar" },

					{ "bappepam", "clue : badan pengawas pasar modal", 8, 7, "menurun" },

					{ "undana", "clue : universitas nusa cendana", 8, 13, "menurun" },

					{ "tppppd",
							"clue : tim penanganan dan penanggulangan perkara penyelundupan daerah",
							10, 2, "menurun" },

					{ "kepsek", "clue : kepala sekolah", 10, 5, "menurun" },

					{ "propenas", "clue : program pembangunan nasional", 11, 7,
							"mendatar" },

					{ "pertina", "clue : persatuan tinju amatir indonesia", 13, 7,
							"mendatar" },

					{ "depkumdang", "clue : departemen hukum dan perundangundangan", 15, 2,
							"mendatar" }, },
			{
					{ "cadek", "clue : catur dharma eka karma", 1, 3, "menurun" },

					{ "harkitnas", "clue : hari kebangkitan nasional (20 mei)", 1, 5,
							"menurun" },

					{ "setmil", "clue : sekretariat militer", 1, 8, "menurun" },

					{ "fapoltan", "clue : fakultas politeknik pertanian", 1, 11,
							"menurun" },

					{ "penjas", "clue : pendidikan jasmani", 2, 7, "mendatar" },

					{ "gapbesi", "clue : gabungan pabrik besi baja seluruh indonesia", 3, 14,
							"menurun" },

					{ "reskrim", "clue : reserse kriminal", 4, 2, "mendatar" },

					{ "menperindag", "clue : menteri perindustrian dan perdagangan", 5, 1,
							"menurun" },

					{ "satpel", "clue : satuan pelajaran", 7, 10, "mendatar" },

					{ "pantarlih", "clue : panitia pendaftaran pemilih", 8, 1, "mendatar" },

					{ "irjenpol", "clue : inspektur jenderal polisi", 8, 8, "menurun" },

					{ "fpmipa",
							"clue : fakultas pendidikan matematika dan ilmu pengetahuan alam",
							10, 3, "menurun" },

					{ "pangti", "clue : panglima tertinggi (tni)", 10, 10, "menurun" },

					{ "hubdar", "clue : perhubungan darat", 10, 12, "menurun" },

					{ "kejagung", "clue : kejaksaan agung", 11, 7, "mendatar" },

					{ "pangkostranas", "clue : panglima komando strategi nasional", 14, 3,
							"mendatar" }, },
			{
					{ "perumnas", "clue : perumahan nasional", 1, 1, "menurun" },

					{ "wanra", "clue : perlawanan rakyat", 1, 3, "menurun" },

					{ "cawapres", "clue : calon wakil presiden", 2, 7, "menurun" },

					{ "persit", "clue : persatuan istri tentara", 2, 10, "mendatar" },

					{ "poskamling", "clue : pos keamanan lingkungan", 2, 10, "menurun" },

					{ "renstra", "clue : rencana strategi", 3, 1, "mendatar" },

					{ "tahapan", "clue : tabungan hari depan", 3, 5, "menurun" },

					{ "yonpur", "clue : batalion tempur", 4, 12, "menurun" },

					{ "pusbadhi", "clue : pusat dan pengabdi hukum indonesia", 4, 14,
							"menurun" },

					{ "pelatnas", "clue : pemusatan latihan nasional", 6, 7, "mendatar" },

					{ "walubi", "clue : wali umat buddha indonesia", 10, 4, "menurun" },

					{ "sekjen", "clue : sekretaris jenderal", 10, 8, "menurun" },

					{ "cergam", "clue : cerita bergambar", 11, 7, "mendatar" },

					{ "peruri", "clue : percetakan uang republik indonesia", 13, 1,
							"mendatar" },

					{ "jampidum", "clue : jaksa agung muda tindak pidana umum", 13, 8,
							"mendatar" },

					{ "kowilhan", "clue : komando wilayah pertahanan", 15, 1, "mendatar" }, },
			{
					{ "lbatani", "clue : lembaga baluse tano niha", 1, 2, "mendatar" },

					{ "bansarkas", "clue : bantuan sarana kesehatan", 1, 3, "menurun" },

					{ "jagorawi", "clue : jakarta bogor ciawi", 2, 13, "menurun" },

					{ "seskoal", "clue : sekolah staf dan komando angkatan laut", 3, 8,
							"mendatar" },

					{ "menhankam", "clue : menteri pertahanan dan keamanan", 4, 5,
							"menurun" },

					{ "wanhankamnas", "clue : dewan pertahanan keamanan nasional", 4, 7,
							"menurun" },

					{ "bawasda", "clue : badan pengawas daerah", 4, 15, "menurun" },

					{ "bapepamlk", "clue : badan pengawas pasar modal dan lembaga keuangan",
							5, 2, "mendatar" },

					{ "perseman", "clue : persatuan sepak bola manokwari", 6, 11, "menurun" },

					{ "secaba", "clue : sekolah calon bintara", 7, 10, "mendatar" },

					{ "korwil", "clue : koordinator wilayah", 8, 9, "menurun" },

					{ "karpeg", "clue : kartu pegawai", 10, 7, "mendatar" },

					{ "komsekko", "clue : komando seksi kepolisian kota", 15, 4,
							"mendatar" }, },
			{
					{ "cawagub", "clue : calon wakil gubenur", 1, 3, "menurun" },

					{ "jardiknas", "clue : jaringan pendidikan nasional", 1, 13,
							"menurun" },

					{ "brimob", "clue : brigade mobil", 1, 15, "menurun" },

					{ "jaksel", "clue : jakarta selatan", 2, 6, "menurun" },

					{ "menkopolkam",
							"clue : menteri koordinator bidang politik dan keamanan", 2, 8,
							"menurun" },

					{ "bapekan", "clue : badan pengawas kegiatan aparatur negara", 4, 2,
							"mendatar" },

					{ "wisdom", "clue : wisatawan domestik", 4, 10, "mendatar" },

					{ "jupen", "clue : juru penerang", 7, 11, "menurun" },

					{ "danton", "clue : komandan peleton", 8, 2, "menurun" },

					{ "polhukam", "clue : politik, hukum dan keamanan", 8, 7, "mendatar" },

					{ "kalsel", "clue : kalimantan selatan", 10, 4, "menurun" },

					{ "apkabel", "clue : asosiasi pabrik kabel listrik indonesia", 10, 6,
							"mendatar" },

					{ "joglosemar", "clue : jogjasolosemarang", 12, 1, "mendatar" },

					{ "lempusdika",
							"clue : lembaga pusat pendidikan dan pelatihan pramuka", 15, 4,
							"mendatar" }, },
			{
					{ "jakbar", "clue : jakarta barat", 1, 3, "menurun" },

					{ "pilkades", "clue : pemilihan kepala desa", 1, 8, "mendatar" },

					{ "sertijab", "clue : serah terima jabatan", 1, 15, "menurun" },

					{ "supersemar", "clue : surat perintah sebelas maret", 2, 5, "menurun" },

					{ "menristek", "clue : menteri negara riset dan teknologi", 2, 7,
							"menurun" },

					{ "diklusepora", "clue : pendidikan luar sekolah, pemuda, dan olahraga",
							3, 1, "mendatar" },

					{ "depdiknas", "clue : departemen pendidikan nasional", 3, 1,
							"menurun" },

					{ "kemenegpora", "clue : kementerian negara pemuda dan olahraga", 4, 12,
							"menurun" },

					{ "asephi",
							"clue : asosiasi eksportir dan produsen handicraft indonesia", 5, 10,
							"mendatar" },

					{ "deptamben", "clue : departemen pertambangan dan energi", 8, 4,
							"mendatar" },

					{ "bharuda", "clue : bhayangkara utama dua", 8, 10, "menurun" },

					{ "kopasgat", "clue : komando pasukan gerak cepat", 10, 7, "mendatar" },

					{ "bukopin", "clue : bank umum koperasi indonesia", 12, 9, "mendatar" },

					{ "bakosurtanal", "clue : badan koordinasi survei dan pemetaan nasional",
							14, 2, "mendatar" }, },
			{
					{ "harkitnas", "clue : hari kebangkitan nasional (20 mei)", 1, 3,
							"menurun" },

					{ "bppppppp",
							"clue : badan pembina pendidikan pelaksanaan pedoman penghayatan dan pengamalan pancasila",
							1, 7, "mendatar" },

					{ "polstranas", "clue : politik strategi nasional", 1, 12, "menurun" },

					{ "kapolresta", "clue : kepala kepolisian resor kota", 2, 5, "menurun" },

					{ "persahi", "clue : persatuan sarjana hukum indonesia", 3, 1,
							"mendatar" },

					{ "perbiki", "clue : persatuan bioskop keliling indonesia", 3, 1,
							"menurun" },

					{ "pusbindiklat", "clue : pusat pembinaan pendidikan dan pelatihan", 4,
							10, "menurun" },

					{ "pusjarahabri", "clue : pusat sejarah abri", 4, 14, "menurun" },

					{ "satlinma", "clue : satuan lintas masyarakat", 9, 5, "mendatar" },

					{ "kasubbid", "clue : kepala subbidang", 11, 4, "mendatar" },

					{ "curanmor", "clue : pencurian kendaraan bermotor", 14, 7, "mendatar" }, },
			{
					{ "yonzipi", "clue : batalion zeni pionir", 1, 1, "menurun" },

					{ "kamtibmas", "clue : keamanan dan ketertiban masyarakat", 1, 3,
							"mendatar" },

					{ "komnas", "clue : komisi nasional", 1, 3, "menurun" },

					{ "gorataugelora", "clue : gelanggang olah raga", 2, 12, "menurun" },

					{ "menkominfo", "clue : menteri komunikasi dan informatika", 3, 3,
							"mendatar" },

					{ "paskibraka", "clue : pasukan pengibar bendera pusaka", 6, 1,
							"mendatar" },

					{ "polhankam", "clue : politik, pertahanan, dan keamanan", 7, 14,
							"menurun" },

					{ "jumantik", "clue : juru pemantau jentik", 8, 7, "menurun" },

					{ "perhutani", "clue : perusahaan hutan negara indonesia", 11, 1,
							"mendatar" },

					{ "pertasikencana", "clue : pertanian, koperasi, dan keluarga berencana",
							14, 1, "mendatar" },

			}, };
}
