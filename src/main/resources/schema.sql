-- Tables used by obtatia.db.table.UserProfile and obtatia.db.table.History (PostgreSQL)
CREATE TABLE IF NOT EXISTS profil (
    nik text PRIMARY KEY,
    nama text,
    alamat text,
    telp text,
    status text,
    loginusername text,
    loginpassword text,
    loginstatus text
);

CREATE TABLE IF NOT EXISTS history (
    id text,
    nama text,
    ket text,
    waktu timestamp
);
